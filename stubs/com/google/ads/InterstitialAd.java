// Stand-in for the ad SDK (com.google.ads), not the SDK itself: no network, no real ads.
// A request that names TEST_EMULATOR as a test device is filled at once; any other gets NO_FILL.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
	private AdListener listener;
	private boolean ready;

	/**
	 * Ignores both arguments; the SDK uses the activity and ad unit id for loading.
	 */
	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		ready = request.testDevices.contains(AdRequest.TEST_EMULATOR);
		if (ready) {
			listener.onReceiveAd(this);
		} else {
			listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		}
	}

	public boolean isReady() {
		return ready;
	}

	/** Presents a ready ad once; it is then no longer ready. */
	public void show() {
		if (ready) {
			ready = false;
			listener.onPresentScreen(this);
		}
	}
}
