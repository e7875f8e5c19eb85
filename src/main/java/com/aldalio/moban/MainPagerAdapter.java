package com.aldalio.moban;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Serves activity.pageViews directly, so each page object is its own view.
 */
final class MainPagerAdapter extends PagerAdapter  {
	final NewMainActivity activity;
	
	MainPagerAdapter(NewMainActivity activity) {
		this.activity = activity;
	}
	
	// 获得size
	@Override
	public final int getCount() {
		return activity.pageViews.size();
	}

	/**
	 * Removes the same instance that instantiateItem added for this position.
	 */
	@Override
	public final void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView(activity.pageViews.get(arg1));
	}

	@Override
	public final void finishUpdate(View arg0) {
	}

	// 初始化position位置的界面
	@Override
	public final Object instantiateItem(View arg0, int arg1) {

		((ViewPager) arg0).addView(activity.pageViews.get(arg1));

		return activity.pageViews.get(arg1);
	}

	// 判断是否由对象生成界面
	@Override
	public final boolean isViewFromObject(View arg0, Object arg1) {
		// An identity compare works because instantiateItem returns the view itself.
		return (arg0 == arg1);
	}

	@Override
	public final void restoreState(Parcelable arg0, ClassLoader arg1) {

	}

	@Override
	public final Parcelable saveState() {
		// No pager state is saved, and restoreState ignores its input.
		return null;
	}

	@Override
	public final void startUpdate(View arg0) {

	}
}
