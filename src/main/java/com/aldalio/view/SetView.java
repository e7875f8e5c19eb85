/*
 * Inflates set_view into this LinearLayout; onViewClick must be called by the hosting screen, and
 * only set_about reacts, by starting MAboutActivity.
 */
package com.aldalio.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.aldalio.moban.MAboutActivity;
import com.ggm.sgzz.R;

/**
 * The settings page; its rows' clicks come through NewMainActivity.onViewClick.
 */
public class SetView extends LinearLayout {

	public SetView(Context context) {
		super(context);
		inflate(context, R.layout.set_view, this);
	}

	public void onViewClick(View view) {
		if (view.getId() == R.id.set_about) {
			getContext().startActivity(new Intent(getContext(), MAboutActivity.class));
		}
	}
}
