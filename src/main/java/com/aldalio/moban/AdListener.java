/*
 * Callback that AdShowRunnable creates for each show call; it keeps that runnable, but its close,
 * failure and success callbacks all do nothing.
 */
package com.aldalio.moban;

import com.galvoTix.api.listener.IListener;

final class AdListener implements IListener {
	final AdShowRunnable adShowRunnable;
	
	AdListener(AdShowRunnable adShowRunnable) {
		this.adShowRunnable = adShowRunnable;
	}
	
	@Override
	public final void onClosed() {

	
	}

	@Override
	public final void onFailure() {
	
	}

	@Override
	public final void onSuccess() {
	
	}

}
