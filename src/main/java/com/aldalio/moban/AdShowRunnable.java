/*
 * Runnable that, when run, passes its MSecondActivity and a new AdListener to
 * IM.getInstance().show.
 */
package com.aldalio.moban;

import com.galvoTix.api.IM;

final class AdShowRunnable implements Runnable {
	final MSecondActivity activity;
	
	AdShowRunnable(MSecondActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		// 显示广告
		IM.getInstance().show(activity, new AdListener(this));
	}
}
