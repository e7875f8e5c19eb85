package com.aldalio.moban;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swallows every touch, so pages only change through setCurrentItem calls from tab clicks.
 */
final class ViewPagerTouchListener implements View.OnTouchListener {
	final NewMainActivity activity;
	
	ViewPagerTouchListener(NewMainActivity activity) {
		this.activity = activity;
	}
	
	// 消费所有触摸事件，禁止滑动翻页
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		return true;
	}

}
