// Stand-in for the ad service's listener of an ad shown over a screen.
package com.galvoTix.api.listener;

public interface IListener {
	void onClosed();

	void onFailure();

	void onSuccess();
}
