/*
 * Main screen: a four-page ViewPager of main, collection, placeholder and settings views, moved
 * only by tab clicks in onViewClick because ViewPagerTouchListener consumes touches, with tab
 * icons updated by MainPageChangeListener. Back must be pressed twice within five seconds to clear
 * the session and finish.
 */
package com.aldalio.moban;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ggm.sgzz.R;
import com.aldalio.view.CollectionView;
import com.aldalio.view.MainView;
import com.aldalio.view.SetView;

import java.util.ArrayList;

public class NewMainActivity extends MMyActivity{

	private ViewPager viewPager;
	private MainView mainView;
	/**
	 * Package-visible so MainPageChangeListener can reload it when page 1 is selected.
	 */
	CollectionView collectionView;
	private SetView setView;
	/**
	 * List order is the ViewPager index order: 0 main, 1 collection, 2 placeholder, 3 settings.
	 */
	ArrayList<View> pageViews;
	private TextView placeholderView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_main);
		
		viewPager = findViewById(R.id.new_main_view_pager);
		pageViews=new ArrayList<View>();
		mainView = new MainView(this);
		pageViews.add(mainView);
		collectionView = new CollectionView(this);

		pageViews.add(collectionView);
		placeholderView = new TextView(this);
		pageViews.add(placeholderView);
		setView = new SetView(this);
		pageViews.add(setView);
		viewPager.setAdapter(new MainPagerAdapter(this));
		viewPager.setOnPageChangeListener(new MainPageChangeListener(this));
		viewPager.setOnTouchListener(new ViewPagerTouchListener(this));
	}

	public void onViewClick(View view) {
		switch (view.getId()) {	
		case R.id.new_main_home_layout:
			if (pageViews != null) 
				viewPager.setCurrentItem(0); 
			break;
			case R.id.new_main_shoucang_layout:
				if (pageViews != null) 
					viewPager.setCurrentItem(1);
			break;
			case R.id.new_main_tuijian_layout:
				// Tapping this tab does not switch pages, so no click here selects page 2.
				break;
			case R.id.new_main_set_layout:
				if (pageViews != null) {
					viewPager.setCurrentItem(3);
				}
				break;
		// Ids not matched above are passed to SetView.onViewClick.
		default:
			setView.onViewClick(view);
			break;
		}
	}
	
	/**
	 * Set by the first back press and cleared five seconds later by ResetBackFlagRunnable.
	 */
	boolean exitPending;
	@Override
	public void onBackPressed() {
		if (exitPending) {
			((MMyapplication) getApplication()).clearSession();

			// 退出
			this.finish();
		} else {
			exitPending = true;
			showMessage("再按一次返回键退出");
			// The second press must come within five seconds.
			new Handler().postDelayed(new ResetBackFlagRunnable(this),
					5000);
		}
	}

}
