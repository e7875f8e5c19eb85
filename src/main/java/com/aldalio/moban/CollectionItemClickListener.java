/*
 * Opens a tapped favourite in MSecondActivity, or restarts MMainActivity when the application
 * holds no article list.
 */
package com.aldalio.moban;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.aldalio.model.Article;

import java.util.HashMap;

final class CollectionItemClickListener implements
		AdapterView.OnItemClickListener {
	final CollectionHandler collectionHandler;
	
	CollectionItemClickListener(CollectionHandler collectionHandler) {
		this.collectionHandler = collectionHandler;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (((MMyapplication) collectionHandler.activity.getApplication())
				.getArticles() != null) {
			// The article is the one at the row's "index" entry.
			HashMap<String, Object> map = collectionHandler.activity.items.get(position);
			// Integer.parseInt throws NumberFormatException if the entry is not numeric; e.g. row
			// 0 holding "7" opens article 7, not article 0.
			int index = Integer.parseInt(map.get("index").toString());
			// 获取该期文章
			Article article = ((MMyapplication) collectionHandler.activity.getApplication())
					.getArticles().get(index);
			String url = article.getUrl();
			
			// 找出其中的文字位置
			int textIndex = url.indexOf("|");
			// Only URLs without a "|" open a screen; a URL that contains "|" makes the tap do
			// nothing.
			if (textIndex == -1) {
				// 新建一个Intent对象
				Intent intent = new Intent(collectionHandler.activity, MSecondActivity.class);
				// 新建Bundle对象
				Bundle bundle = new Bundle();
				// 添加参数
				bundle.putInt("index", index);
				// 把bundle设置给intent
				intent.putExtras(bundle);
				// 打开文字展示界面
				collectionHandler.activity.startActivity(intent);
			}
		} else {
			// Without loaded articles there is nothing to index, so the main screen is started
			// instead.
			Intent intent = new Intent(collectionHandler.activity, MMainActivity.class);
			collectionHandler.activity.startActivity(intent);
		}

	
	}
}
