/*
 * Overrides reload to show only the indexes stored under "data" in the "like" preferences, with
 * "-1", nothing stored, giving an empty list; MainView's constructor calls reload, so this
 * override builds the first rows too.
 */
package com.aldalio.view;

import android.content.Context;

/**
 * The collection page: the collected articles, as the home page shows them.
 */
public class CollectionView extends MainView {

	public CollectionView(Context context) {
		super(context);
	}

	/**
	 * Rebuilds the rows from the indexes collected now.
	 */
	@Override
	public void reload() {
		show(getContext().getSharedPreferences("like", Context.MODE_PRIVATE).getString("data", "-1"));
	}
}
