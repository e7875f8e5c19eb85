/*
 * Reads the index, takes that article from the application's cached list and stacks back and
 * collect buttons, the title and the scrolled full text; the listeners receive this activity, and
 * an AdShowRunnable is queued.
 */
package com.aldalio.moban;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aldalio.model.Article;

import java.io.IOException;
import java.util.Scanner;

/**
 * Shows the article at extra "index": its title and the text of the asset file its url names.
 */
public class MSecondActivity extends MMyActivity {
	int articleIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra gives 0, the first article; an index past the list makes get throw.
		articleIndex = getIntent().getIntExtra("index", 0);
		Article article = ((MMyapplication) getApplication()).loadArticles().get(articleIndex);
		Button back = new Button(this);
		back.setText("返回");
		back.setOnClickListener(new SecondBackClickListener(this));
		Button collect = new Button(this);
		collect.setText("收藏");
		collect.setOnClickListener(new CollectClickListener(this));
		TextView title = new TextView(this);
		title.setText(article.getTitle());
		title.setTextSize(20);
		TextView text = new TextView(this);
		try (Scanner scanner = new Scanner(getAssets().open(article.getUrl()), "UTF-8")) {
			// The delimiter \A matches only at the start of input, so the one token is the whole
			// file; an empty file makes next throw NoSuchElementException.
			text.setText(scanner.useDelimiter("\\A").next());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(text);
		setContentColumn(back, collect, title, scrollView);
		// Posted to the main looper, so the runnable runs only after onCreate has returned.
		new Handler().post(new AdShowRunnable(this));
	}
}
