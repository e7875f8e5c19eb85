/*
 * Shows the app name in a text view, then hands itself, wrapped in an AboutSplashListener, to IM's
 * splash call; finishAbout is the package-level way for that listener to close the screen.
 */
package com.aldalio.moban;

import android.os.Bundle;
import android.widget.TextView;

import com.galvoTix.api.IM;
import com.ggm.sgzz.R;

/**
 * The about screen: it shows a splash ad and closes when the ad is gone or fails to load.
 */
public class MAboutActivity extends MMyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView about = new TextView(this);
		about.setText(R.string.app_name);
		setContentView(about);
		IM.getInstance().showSplash(this, new AboutSplashListener(this));
	}

	void finishAbout() {
		finish();
	}
}
