// Stand-in for the ad service's listener of a splash ad.
package com.galvoTix.api.listener;

public interface SplashAdListener {
	void onSplashDismiss();

	void onSplashLoadFailed();

	void onSplashPresent();
}
