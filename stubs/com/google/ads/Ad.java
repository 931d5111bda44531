// Stand-in for the ad SDK (com.google.ads), not the SDK itself: no network, no real ads.
package com.google.ads;

public interface Ad {
}
