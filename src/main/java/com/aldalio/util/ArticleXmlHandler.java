/*
 * SAX callback that adds an Article the moment the parser meets each article element, so the list
 * keeps file order.
 */
package com.aldalio.util;

import com.aldalio.model.Article;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads jichu.xml: each article element, with its title and url attributes, in file order.
 */
public class ArticleXmlHandler extends DefaultHandler {
	private final List<Article> articles = new ArrayList<Article>();

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// The qualified name is matched, so a prefixed x:article is skipped; a missing attribute
		// gives null.
		if (qName.equals("article")) {
			articles.add(new Article(attributes.getValue("title"), attributes.getValue("url")));
		}
	}

	public List<Article> getArticles() {
		return articles;
	}
}
