/*
 * Immutable title and asset path; MainView does not open an article whose path holds '|'.
 */
package com.aldalio.model;

/**
 * One article of jichu.xml: its title and the asset file that holds its text.
 */
public class Article {
	private final String title;
	private final String url;

	public Article(String title, String url) {
		this.title = title;
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
