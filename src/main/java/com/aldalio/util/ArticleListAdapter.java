/*
 * Turns articles into SimpleAdapter rows: rows builds one map per shown article, and the
 * constructor binds each map's "title" to a one-line list item.
 */
package com.aldalio.util;

import android.content.Context;
import android.widget.SimpleAdapter;

import com.aldalio.model.Article;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The rows of the article lists, each showing its "title".
 */
public class ArticleListAdapter extends SimpleAdapter {

	public ArticleListAdapter(Context context, List<HashMap<String, Object>> items) {
		super(context, items, android.R.layout.simple_list_item_1, new String[] { "title" },
				new int[] { android.R.id.text1 });
	}

	/**
	 * One row, with "title" and "index", per index of the comma-separated list ("-1": none), or per
	 * article in order when indexes is null.
	 */
	public static ArrayList<HashMap<String, Object>> rows(List<Article> articles, String indexes) {
		// Null shows every article, "-1" shows none, anything else is split: "2,0" gives rows for
		// article 2, then article 0.
		String[] collected = indexes == null ? null : indexes.equals("-1") ? new String[0] : indexes.split(",");
		ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < (collected == null ? articles.size() : collected.length); i++) {
			// A part that is not a whole number, such as "", throws NumberFormatException; an
			// index past the list throws from get; a repeated index gives a repeated row.
			int index = collected == null ? i : Integer.parseInt(collected[i]);
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("title", articles.get(index).getTitle());
			// Lets a click find its article when the rows are a subset in stored order.
			map.put("index", index);
			items.add(map);
		}
		return items;
	}
}
