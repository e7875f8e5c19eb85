/*
 * Ends the about screen through MAboutActivity.finishAbout when the splash is dismissed and also
 * when it fails to load; its present callback does nothing.
 */
package com.aldalio.moban;

import com.galvoTix.api.listener.SplashAdListener;

final class AboutSplashListener implements
		SplashAdListener {
	final MAboutActivity activity;
	
	AboutSplashListener(MAboutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSplashDismiss() {
		activity.finishAbout();
	}

	@Override
	public final void onSplashLoadFailed() {
		activity.finishAbout();
	}
	
	@Override
	public final void onSplashPresent() {

	}
}
