/*
 * Serves NewMainActivity.pageViews to the ViewPager: each page's object is the View itself, added
 * to the container when instantiated and removed when destroyed.
 */
package com.aldalio.moban;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

final class MainPagerAdapter extends PagerAdapter  {
	final NewMainActivity activity;
	
	MainPagerAdapter(NewMainActivity activity) {
		this.activity = activity;
	}
	
	// 获得size
	@Override
	public final int getCount() {
		// The count follows pageViews, so the list must be filled before this adapter is set.
		return activity.pageViews.size();
	}

	@Override
	public final void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(activity.pageViews.get(position));
	}

	@Override
	public final void finishUpdate(View container) {
	}

	// 初始化position位置的界面
	@Override
	public final Object instantiateItem(View container, int position) {

		((ViewPager) container).addView(activity.pageViews.get(position));

		return activity.pageViews.get(position);
	}

	// 判断是否由对象生成界面
	@Override
	public final boolean isViewFromObject(View view, Object object) {
		// This identity check works because instantiateItem returns the very View it adds.
		return (view == object);
	}

	@Override
	public final void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public final Parcelable saveState() {
		// Returning null means no page state is kept across recreation.
		return null;
	}

	@Override
	public final void startUpdate(View container) {

	}
}
