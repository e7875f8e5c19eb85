/*
 * Caches the parsed articles for the whole application: loadArticles parses the asset once and
 * keeps the list, setArticles replaces it, and clearSession drops it so the next loadArticles
 * parses again; getArticles reads the field without loading.
 */
package com.aldalio.moban;

import android.app.Application;

import com.aldalio.model.Article;
import com.aldalio.util.ArticleXmlHandler;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * Keeps the articles of jichu.xml for every screen of the session.
 */
public class MMyapplication extends Application {
	private List<Article> articles;

	public List<Article> getArticles() {
		return articles;
	}

	public void setArticles(List<Article> articles) {
		this.articles = articles;
	}

	/**
	 * The loaded articles, parsing jichu.xml first when none are loaded.
	 */
	public List<Article> loadArticles() {
		if (articles == null) {
			try (InputStream inputStream = getAssets().open("jichu.xml")) {
				ArticleXmlHandler handler = new ArticleXmlHandler();
				SAXParserFactory.newInstance().newSAXParser().parse(inputStream, handler);
				// The handler's own list becomes the cache, so every screen shares one list
				// object.
				articles = handler.getArticles();
			} catch (Exception e) {
				// Any open or parse failure becomes unchecked, so the calling screen crashes
				// instead of getting an empty list; the stream is closed either way.
				throw new RuntimeException(e);
			}
		}
		return articles;
	}

	/**
	 * Drops the loaded articles when the app is left.
	 */
	public void clearSession() {
		articles = null;
	}
}
