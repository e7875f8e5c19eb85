/*
 * Background loader for MMainActivity: parses the bundled jichu.xml asset with SAX, keeps the
 * articles in the application and in activity.items as list rows, then sends successWhat or
 * errorWhat to activity.handler.
 */
package com.aldalio.moban;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import com.aldalio.util.ArticleListAdapter;
import com.aldalio.util.ArticleXmlHandler;

final class MainDataLoader implements Runnable {
	final MMainActivity activity;
	
	MainDataLoader(MMainActivity activity) {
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
			// 解析xml数据
			parser.parse(inputStream, handler);
			// 关闭数据流
			inputStream.close();
			// 设置文章到application中
			((MMyapplication) activity.getApplication()).setArticles(handler
					.getArticles());
			// Unlike CollectionDataLoader, no saved "like" list is passed; MainItemClickListener
			// uses the row position directly as the article index.
			activity.items = ArticleListAdapter.rows(handler.getArticles(), null);
			// 发送成功消息
			activity.handler.sendEmptyMessage(activity.successWhat);
		} catch (Exception e) {
			// An exception in opening, parsing or row building ends here with errorWhat, and
			// successWhat is then never sent.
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
