/*
 * A ListView that is its own click listener: reload, through show, builds rows from the cached
 * articles and keeps them in items, and a click reads the row's stored index and starts
 * MSecondActivity with it as the "index" extra.
 */
package com.aldalio.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aldalio.model.Article;
import com.aldalio.moban.MMyapplication;
import com.aldalio.moban.MSecondActivity;
import com.aldalio.util.ArticleListAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * The home page: every article of jichu.xml, one row a title; a row opens its article.
 */
public class MainView extends ListView implements AdapterView.OnItemClickListener {
	private List<HashMap<String, Object>> items;

	public MainView(Context context) {
		super(context);
		// Called from the constructor, so a subclass override such as CollectionView's runs before
		// that subclass's constructor body.
		reload();
		setOnItemClickListener(this);
	}

	/**
	 * Builds the rows: every article here, the collected ones on the collection page.
	 */
	public void reload() {
		show(null);
	}

	/**
	 * Shows the rows of ArticleListAdapter.rows for these indexes.
	 */
	void show(String indexes) {
		items = ArticleListAdapter.rows(articles(), indexes);
		setAdapter(new ArticleListAdapter(getContext(), items));
	}

	private List<Article> articles() {
		// Read on every call, so a list put in with setArticles after the rows were built is the
		// one clicks check.
		return ((MMyapplication) getContext().getApplicationContext()).loadArticles();
	}

	// Urls containing '|' are not opened, as in the article lists.
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int index = (Integer) items.get(position).get("index");
		// The article at the stored index is checked: with rows "2,0", row 0 checks article 2.
		if (articles().get(index).getUrl().indexOf("|") == -1) {
			getContext().startActivity(new Intent(getContext(), MSecondActivity.class).putExtra("index", index));
		}
	}
}
