/*
 * Keeps the four bottom tab icons of NewMainActivity in step with the ViewPager page: on each page
 * change every icon gets its _select drawable, then the chosen page's icon gets its _normal one.
 */
package com.aldalio.moban;

import android.support.v4.view.ViewPager;

import com.ggm.sgzz.R;

final class MainPageChangeListener implements
		ViewPager.OnPageChangeListener {
	final NewMainActivity activity;
	
	MainPageChangeListener(NewMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onPageScrollStateChanged(int state) {

	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		// Resetting all four first means only the new page's icon differs, whichever page was
		// left.
		activity.findViewById(R.id.main_bottom_cihui_logo).setBackgroundResource(R.drawable.main_home_select);
		activity.findViewById(R.id.main_bottom_changyongyu_logo).setBackgroundResource(R.drawable.main_shouwcang_select);
		activity.findViewById(R.id.main_bottom_huihua_logo).setBackgroundResource(R.drawable.main_tuijian_select);
		activity.findViewById(R.id.main_bottom_shoucang_logo).setBackgroundResource(R.drawable.main_set_select);
		if (position == 0) {
			
			activity.findViewById(R.id.main_bottom_cihui_logo).setBackgroundResource(R.drawable.main_home_normal);
		
		} else if (1==position) {//收藏
			// CollectionView is reloaded on every visit to page 1, before its icon changes.
			activity.collectionView.reload();
			activity.findViewById(R.id.main_bottom_changyongyu_logo).setBackgroundResource(R.drawable.main_shouwcang_normal);
			
			
		} else if (2==position) {//推荐
			activity.findViewById(R.id.main_bottom_huihua_logo).setBackgroundResource(R.drawable.main_tuijian_normal);
			
			
		} else if(3==position){
			activity.findViewById(R.id.main_bottom_shoucang_logo).setBackgroundResource(R.drawable.main_set_normal);
			
			
		}
	}
}
