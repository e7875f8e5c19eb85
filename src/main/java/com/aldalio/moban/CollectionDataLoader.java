/*
 * Background loader for MCollectionActivity: parses the bundled jichu.xml asset with SAX, stores
 * the articles in the application, builds list rows from them and the saved "like" data, and
 * reports the outcome to activity.handler as successWhat or errorWhat.
 */
package com.aldalio.moban;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import com.aldalio.util.ArticleListAdapter;
import com.aldalio.util.ArticleXmlHandler;

final class CollectionDataLoader implements Runnable {
	final MCollectionActivity activity;
	
	CollectionDataLoader(MCollectionActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		// 创建文件输入流对象
		InputStream inputStream = null;
		try {
			// 获取Assets
			AssetManager assetManager = activity.getResources().getAssets();
			// 获得该文件的输入流
			inputStream = assetManager.open("jichu.xml");
			// 获得SAXParser对象
			SAXParser parser = SAXParserFactory.newInstance()
					.newSAXParser();
			// 新建ArticleXmlHandler对象
			ArticleXmlHandler handler = new ArticleXmlHandler();

			parser.parse(inputStream, handler);

			inputStream.close();

			((MMyapplication) activity.getApplication()).setArticles(handler
					.getArticles());
			// The saved comma-separated index list, or "-1" when nothing is saved, is passed along
			// with the articles; MainDataLoader passes null here instead.
			activity.items = ArticleListAdapter.rows(handler.getArticles(), activity
					.getSharedPreferences("like", Context.MODE_PRIVATE).getString("data", "-1"));

			// 发送成功消息
			activity.handler.sendEmptyMessage(activity.successWhat);
		} catch (Exception e) {
			// A failure in opening, parsing or building rows sends errorWhat, so successWhat is
			// never sent and the handler shows the parse error message instead of the list.
			activity.handler.sendEmptyMessage(activity.errorWhat);

		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					activity.handler.sendEmptyMessage(activity.errorWhat);

					e.printStackTrace();
				}
			}
		}
	}
}
