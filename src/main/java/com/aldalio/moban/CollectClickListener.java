/*
 * Adds the article shown in MSecondActivity to the "like" preferences, where "data" holds
 * comma-separated article indexes and "-1" means none is saved.
 */
package com.aldalio.moban;

import android.content.Context;
import android.view.View;

final class CollectClickListener implements View.OnClickListener {
	final MSecondActivity activity;
	
	CollectClickListener(MSecondActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		String data = activity.getSharedPreferences("like", Context.MODE_PRIVATE).getString("data", "-1");
		// With nothing saved yet, the list becomes just this index, e.g. "4".
		if (data.equals("-1")) {
			data = activity.articleIndex + "";
		} else {
			String[] datas = data.split(",");
			// An index already in the list is not added again; the same message is shown and
			// nothing is written.
			for (String s: datas) {
				if (s.equals(activity.articleIndex + "")) {
					activity.showMessage("收藏成功");
					return;
				}
			}
			// Appends to the list, e.g. "2,7" plus index 4 gives "2,7,4".
			data = data + "," + activity.articleIndex;
		}
		
		activity.getSharedPreferences("like", Context.MODE_PRIVATE).edit().putString("data", data).commit();
		activity.showMessage("收藏成功");
		
	
	}
	
	
	
}
