// Stand-in for the ad service, which can't be had here: it serves no ad and tells each listener so.
package com.galvoTix.api;

import android.app.Activity;

import com.galvoTix.api.listener.IListener;
import com.galvoTix.api.listener.SplashAdListener;

public final class IM {
	private static final IM instance = new IM();

	public static IM getInstance() {
		return instance;
	}

	public void show(Activity activity, IListener listener) {
		listener.onFailure();
	}

	public void showSplash(Activity activity, SplashAdListener listener) {
		listener.onSplashLoadFailed();
	}
}
