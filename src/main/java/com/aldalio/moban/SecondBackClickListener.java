/*
 * Treats a click on its view as a back press by calling MSecondActivity.onBackPressed.
 */
package com.aldalio.moban;

import android.view.View;

final class SecondBackClickListener implements
		View.OnClickListener {
	final MSecondActivity activity;
	
	SecondBackClickListener(MSecondActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.onBackPressed();
	}
}
