/*
 * Opens the tapped article in MSecondActivity, passing its position as "index", or restarts
 * MMainActivity when the application has no articles.
 */
package com.aldalio.moban;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.aldalio.model.Article;

final class MainItemClickListener implements AdapterView.OnItemClickListener{
	final MainHandler mainHandler;
	
	MainItemClickListener(MainHandler mainHandler) {
		this.mainHandler = mainHandler;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (((MMyapplication) mainHandler.activity.getApplication()).getArticles() != null) {
			// 获取该期文章
			Article article = ((MMyapplication) mainHandler.activity.getApplication())
					.getArticles().get(position);
			// The row position is used directly as the article index, so list rows must follow the
			// stored article order one to one.
			String url = article.getUrl();
			// 找出其中的文字位置
			int textIndex = url.indexOf("|");
			// A URL containing "|" is ignored; only URLs without it open the text screen.
			if (textIndex == -1) {
				// 新建一个Intent对象
				Intent intent = new Intent(mainHandler.activity, MSecondActivity.class);
				// 新建Bundle对象
				Bundle bundle = new Bundle();
				// 添加参数
				bundle.putInt("index", position);
				// 把bundle设置给intent
				intent.putExtras(bundle);
				// 打开文字展示界面
				mainHandler.activity.startActivity(intent);
			}
		} else {
			// With no articles loaded, the main screen is started again.
			Intent intent = new Intent(mainHandler.activity, MMainActivity.class);
			mainHandler.activity.startActivity(intent);
		}

	}
}
