/*
 * Handles the loader's outcome for MMainActivity on the thread that created it: errorWhat shows a
 * parse error message, and successWhat hides the loading indicator and fills activity.listView
 * with an ArticleListAdapter over activity.items.
 */
package com.aldalio.moban;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.aldalio.util.ArticleListAdapter;

final class MainHandler extends Handler {
	final MMainActivity activity;
	
	MainHandler(MMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		// 如果消息为`errorWhat`
		if (msg.what == activity.errorWhat) {

			activity.showMessage("解析数据出错");

		}
		// 如果消息为`successWhat`
		else if (msg.what == activity.successWhat) {
			// 关闭屏幕加载对话框

			activity.hideLoading();

			activity.adapter = new ArticleListAdapter(activity, activity.items);

			activity.listView.setAdapter(activity.adapter);

			activity.listView.setCacheColorHint(Color.TRANSPARENT);

			activity.listView.setHorizontalFadingEdgeEnabled(false);

			activity.listView.setVerticalFadingEdgeEnabled(false);
			// 无分隔线
			activity.listView.setDivider(null);

			// 每个子项添加监听器
			activity.listView.setOnItemClickListener(new MainItemClickListener(this));
		}
	}
}
