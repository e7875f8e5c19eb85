/*
 * Puts an empty ListView on screen, opens the loading dialog and starts a CollectionDataLoader
 * thread given this activity; adapter stays null until the rows are set, which the tests poll for.
 */
package com.aldalio.moban;

import android.os.Bundle;
import android.widget.ListView;

import com.aldalio.util.ArticleListAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Lists the collected articles once CollectionDataLoader has parsed jichu.xml on a background
 * thread.
 */
public class MCollectionActivity extends MMyActivity {
	final int errorWhat = 0;
	final int successWhat = 1;
	final CollectionHandler handler = new CollectionHandler(this);
	List<HashMap<String, Object>> items;
	ArticleListAdapter adapter;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listView = new ListView(this);
		setContentView(listView);
		showLoading();
		new Thread(new CollectionDataLoader(this)).start();
	}
}
