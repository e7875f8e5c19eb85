/*
 * Stacks a collection button above an empty ListView, opens the loading dialog, then starts a
 * MainDataLoader thread given this activity; adapter stays null until the rows arrive.
 */
package com.aldalio.moban;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.aldalio.util.ArticleListAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Lists every article once MainDataLoader has parsed jichu.xml on a background thread.
 */
public class MMainActivity extends MMyActivity {
	final int errorWhat = 0;
	final int successWhat = 1;
	final MainHandler handler = new MainHandler(this);
	List<HashMap<String, Object>> items;
	ArticleListAdapter adapter;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button collect = new Button(this);
		collect.setText("我的收藏");
		// The tests expect this button to toast when nothing is collected and otherwise to open
		// MCollectionActivity.
		collect.setOnClickListener(new MainCollectionClickListener(this));
		listView = new ListView(this);
		setContentColumn(collect, listView);
		showLoading();
		new Thread(new MainDataLoader(this)).start();
	}
}
