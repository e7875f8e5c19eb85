package com.aldalio.moban;

import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.ggm.sgzz.R;

final class MainPageChangeListener implements
		ViewPager.OnPageChangeListener {
	final NewMainActivity activity;
	
	MainPageChangeListener(NewMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/**
	 * All four buttons are reset to their select drawable first, so only the current page's button
	 * shows its normal drawable.
	 */
	@Override
	public final void onPageSelected(int arg0) {
		((Button)activity.findViewById(R.id.main_bottom_cihui_logo)).setBackgroundResource(R.drawable.main_home_select);
		((Button)activity.findViewById(R.id.main_bottom_changyongyu_logo)).setBackgroundResource(R.drawable.main_shouwcang_select);
		((Button)activity.findViewById(R.id.main_bottom_huihua_logo)).setBackgroundResource(R.drawable.main_tuijian_select);
		((Button)activity.findViewById(R.id.main_bottom_shoucang_logo)).setBackgroundResource(R.drawable.main_set_select);
		// Indexes match the order of pageViews; any other index leaves every button in the select
		// drawable.
		if (arg0 == 0) {
			
			((Button)activity.findViewById(R.id.main_bottom_cihui_logo)).setBackgroundResource(R.drawable.main_home_normal);
		
		} else if (1==arg0) {//收藏
			// The collection page reloads every time it is selected.
			activity.collectionView.reload();
			((Button)activity.findViewById(R.id.main_bottom_changyongyu_logo)).setBackgroundResource(R.drawable.main_shouwcang_normal);
			
			
		} else if (2==arg0) {//推荐
			((Button)activity.findViewById(R.id.main_bottom_huihua_logo)).setBackgroundResource(R.drawable.main_tuijian_normal);
			
			
		} else if(3==arg0){
			((Button)activity.findViewById(R.id.main_bottom_shoucang_logo)).setBackgroundResource(R.drawable.main_set_normal);
			
			
		}
	}
}
