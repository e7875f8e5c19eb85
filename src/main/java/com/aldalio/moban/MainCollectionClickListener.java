/*
 * Opens MCollectionActivity only when the "like" preferences hold saved favourites; the "-1"
 * default, returned when nothing is saved, shows a message instead.
 */
package com.aldalio.moban;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class MainCollectionClickListener implements
		View.OnClickListener {
	final MMainActivity activity;
	
	MainCollectionClickListener(MMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		String data = activity.getSharedPreferences("like", Context.MODE_PRIVATE).getString("data", "-1");
		if (data.equals("-1")) {
			activity.showMessage("您还没有任何收藏");
			
		} else {
			// 生成新的Intent对象
			Intent intent = new Intent(activity, MCollectionActivity.class);
			activity.startActivity(intent);
		}
	}
}
