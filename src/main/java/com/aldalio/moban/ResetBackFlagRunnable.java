/*
 * Clears exitPending when run, so a later back press warns again instead of exiting.
 */
package com.aldalio.moban;

final class ResetBackFlagRunnable implements Runnable {
	final NewMainActivity activity;
	
	ResetBackFlagRunnable(NewMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		activity.exitPending = false;
	}
}
