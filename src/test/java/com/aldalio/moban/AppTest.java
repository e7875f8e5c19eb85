/*
 * Drives the app through its real entry points under Robolectric: tests launch from the launcher
 * intent, tap by dispatching touch events at view centres, run the main looper by hand and check
 * pages, tab drawables, toasts, stored collections and started intents. Screens read the
 * SharedPreferences that collect writes, so a test sets its collection before starting the screen
 * that shows it.
 */
package com.aldalio.moban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.aldalio.model.Article;
import com.ggm.sgzz.R;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/** Starts the app as Android does, from its launcher intent. */
	static NewMainActivity launch() throws Exception {
		// Looked up through the package manager, so the test starts whatever activity the manifest
		// names as launcher; setup runs the full start-up lifecycle.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ggm.sgzz");
		return (NewMainActivity) Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger put down on the view's centre, moved by dx and lifted. */
	static void touch(View view, float dx) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// The centre is in window coordinates because the events go to the root view, which routes
		// them by position like a real finger, so a tap over a child button reaches whichever view
		// handles it.
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		View root = view.getRootView();
		// Times 0, 10 and 20 ms; dx 0 makes a tap, dx 200 a 200-pixel horizontal drag.
		root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y, 0));
		idle();
	}

	/** The tab buttons' backgrounds: 1 for a _normal drawable, 0 for a _select one. */
	static String tabs(Activity activity) {
		String marks = "";
		for (int id : new int[] { R.id.main_bottom_cihui_logo, R.id.main_bottom_changyongyu_logo,
				R.id.main_bottom_huihua_logo, R.id.main_bottom_shoucang_logo }) {
			int drawable = shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
			// One digit per tab in id order, so "0100" marks only the second tab as _normal.
			marks += activity.getResources().getResourceEntryName(drawable).endsWith("_normal") ? 1 : 0;
		}
		return marks;
	}

	static int page(NewMainActivity activity) {
		return ((ViewPager) activity.findViewById(R.id.new_main_view_pager)).getCurrentItem();
	}

	static Intent opened(Activity activity) {
		// Each call takes the next started intent off the queue and gives null when none is left,
		// so it sees only activities started since the last call.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void collect(String data) {
		// commit writes synchronously, so a screen started next reads the value.
		RuntimeEnvironment.getApplication().getSharedPreferences("like", Context.MODE_PRIVATE).edit()
				.putString("data", data).commit();
	}

	static View withText(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// Matches views whose text contains the string; get(0) throws when none does, so a bare
		// call asserts the text is on screen.
		return found.get(0);
	}

	/** The rows as the list shows them. */
	static String titles(AdapterView<?> list) {
		String titles = "";
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView makes the adapter build a fresh row; each title ends in ';', so
			// two rows read "a;b;".
			titles += ((TextView) list.getAdapter().getView(i, null, list)).getText() + ";";
		}
		return titles;
	}

	/** Runs the main looper until the background loader's rows are shown. */
	static void await(BooleanSupplier shown) throws InterruptedException {
		// At most 500 rounds of 10 ms, about 5 s; on timeout it returns quietly and the asserts
		// after it fail instead.
		for (int i = 0; i < 500 && !shown.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
	}

	// The launcher opens on the home page; the screenshot of the started app.
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void startsOnHomePage() throws Exception {
		NewMainActivity activity = launch();
		assertEquals(4, activity.pageViews.size());
		assertEquals(0, page(activity));
		assertEquals("1000", tabs(activity));
		View root = activity.getWindow().getDecorView();
		// NATIVE graphics mode makes draw render real pixels; the PNG goes to target under the
		// working directory, which must exist or FileOutputStream throws.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	// A tap anywhere on a tab, its button included, picks the page; swiping never does.
	@Test
	public void tabsSwitchPagesAndSwipesDoNot() throws Exception {
		NewMainActivity activity = launch();
		touch(activity.findViewById(R.id.main_bottom_changyongyu_logo), 0);
		assertEquals(1, page(activity));
		assertEquals("0100", tabs(activity));
		touch(activity.findViewById(R.id.new_main_tuijian_layout), 0);
		assertEquals(1, page(activity));
		touch(activity.findViewById(R.id.main_bottom_shoucang_logo), 0);
		assertEquals(3, page(activity));
		assertEquals("0001", tabs(activity));
		// A 200-pixel drag across the pager leaves the page where the tab put it.
		touch(activity.findViewById(R.id.new_main_view_pager), 200);
		assertEquals(3, page(activity));
		touch(activity.findViewById(R.id.new_main_home_layout), 0);
		assertEquals(0, page(activity));
		assertEquals("1000", tabs(activity));
	}

	// A second back press within 5 s exits; after 5 s it only warns again.
	@Test
	public void backTwiceExits() throws Exception {
		NewMainActivity activity = launch();
		activity.onBackPressed();
		assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertNull(((MMyapplication) activity.getApplication()).getArticles());

		activity = launch();
		activity.onBackPressed();
		// Moves the looper clock past the 5 s window, so the next press counts as a first press.
		shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
	}

	// The home page lists the articles in file order; a row opens its article unless its
	// url holds '|'.
	@Test
	public void homePageOpensArticles() throws Exception {
		NewMainActivity activity = launch();
		AdapterView<?> home = (AdapterView<?>) activity.pageViews.get(0);
		assertEquals("早起的好处;读书的方法;饭后散步;", titles(home));
		// Clicks position 1 directly, without touch, so the row's stored index 1 becomes the
		// extra.
		home.performItemClick(null, 1, 1);
		Intent intent = opened(activity);
		assertEquals(MSecondActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("index", -1));

		((MMyapplication) activity.getApplication()).setArticles(Arrays.asList(new Article("a", "1.txt|x")));
		home.performItemClick(null, 0, 0);
		assertNull(opened(activity));
	}

	// The article screen shows its title and text; collecting twice stores the index once;
	// its back button leaves.
	@Test
	public void articleScreenShowsAndCollects() {
		// An index is already stored, so the collect click appends: "2" becomes "2,1", and the
		// second click adds nothing.
		collect("2");
		MSecondActivity activity = start(MSecondActivity.class,
				new Intent().putExtra("index", 1));
		withText(activity, "读书的方法");
		withText(activity, "每读完一段");
		withText(activity, "收藏").performClick();
		withText(activity, "收藏").performClick();
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals("2,1", activity.getSharedPreferences("like", Context.MODE_PRIVATE).getString("data", null));
		withText(activity, "返回").performClick();
		assertTrue(activity.isFinishing());
	}

	// An article collected from its screen shows on the collection page once its tab is
	// tapped.
	@Test
	public void collectionPageReloads() throws Exception {
		NewMainActivity activity = launch();
		// The article screen is a separate activity; only the shared preferences carry index 2 to
		// the collection page.
		withText(start(MSecondActivity.class, new Intent().putExtra("index", 2)), "收藏").performClick();
		touch(activity.findViewById(R.id.new_main_shoucang_layout), 0);
		AdapterView<?> collection = (AdapterView<?>) activity.pageViews.get(1);
		assertEquals("饭后散步;", titles(collection));
		collection.performItemClick(null, 0, 0);
		assertEquals(2, opened(activity).getIntExtra("index", -1));
	}

	// The list screen loads in the background, lists every article and opens one; its
	// collect button tells when nothing is collected.
	@Test
	public void articleListScreen() throws Exception {
		MMainActivity activity = start(MMainActivity.class, null);
		// The rows come from a background thread, so the test polls until the adapter field is
		// set.
		await(() -> activity.adapter != null);
		assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
		assertEquals("早起的好处;读书的方法;饭后散步;", titles(activity.listView));
		activity.listView.performItemClick(null, 2, 2);
		assertEquals(2, opened(activity).getIntExtra("index", -1));

		withText(activity, "我的收藏").performClick();
		// No collection is stored yet in this test, so the button only toasts.
		assertEquals("您还没有任何收藏", ShadowToast.getTextOfLatestToast());
		collect("0");
		withText(activity, "我的收藏").performClick();
		assertEquals(MCollectionActivity.class.getName(), opened(activity).getComponent().getClassName());
	}

	// The collection screen lists the collected articles in stored order and opens the one
	// at each row's index.
	@Test
	public void collectionScreenOpensByIndex() throws Exception {
		collect("2,0");
		MCollectionActivity activity = start(MCollectionActivity.class, null);
		await(() -> activity.adapter != null);
		assertEquals("饭后散步;早起的好处;", titles(activity.listView));
		// The url checked is the one of the article opened, not of the article at the row.
		((MMyapplication) activity.getApplication()).setArticles(
				Arrays.asList(new Article("a", "1.txt|x"), null, new Article("c", "3.txt")));
		activity.listView.performItemClick(null, 0, 0);
		assertEquals(2, opened(activity).getIntExtra("index", -1));
	}

	// About, on the settings page, opens the about screen, which closes once the ad
	// service has answered.
	@Test
	public void aboutOpensAndCloses() throws Exception {
		NewMainActivity activity = launch();
		touch(activity.findViewById(R.id.new_main_set_layout), 0);
		activity.findViewById(R.id.set_about).performClick();
		Intent intent = opened(activity);
		assertEquals(MAboutActivity.class.getName(), intent.getComponent().getClassName());
		// IM here reports the splash as failed inside showSplash, so the screen is already
		// finishing once setup returns.
		assertTrue(start(MAboutActivity.class, intent).isFinishing());
	}
}
