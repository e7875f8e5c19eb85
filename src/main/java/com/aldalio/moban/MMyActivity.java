/*
 * Gives every screen a short toast, one held loading dialog that showLoading opens and hideLoading
 * dismisses, and a vertical column layout.
 */
package com.aldalio.moban;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Base of every screen: messages, the loading dialog and a plain column of views.
 */
public class MMyActivity extends Activity {
	/**
	 * Null until showLoading runs, so hideLoading before it throws; a second showLoading
	 * overwrites this, and only the latest dialog is dismissed.
	 */
	private ProgressDialog loading;

	public void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	public void showLoading() {
		loading = ProgressDialog.show(this, null, "正在加载…");
	}

	public void hideLoading() {
		loading.dismiss();
	}

	/**
	 * Shows the views one under another as the screen's content.
	 */
	void setContentColumn(View... views) {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		for (View view : views) {
			// Views go in argument order, first on top; a view that already has a parent makes
			// addView throw.
			layout.addView(view);
		}
		setContentView(layout);
	}
}
