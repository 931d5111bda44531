// Stand-in for the ad SDK (com.google.ads), not the SDK itself: no network, no real ads.
package com.google.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	public enum ErrorCode {
		/**
		 * Only NO_FILL here; the SDK's enum has more codes.
		 */
		NO_FILL
	}

	final Set<String> testDevices = new HashSet<String>();

	public void addTestDevice(String device) {
		testDevices.add(device);
	}
}
