// Stand-in for the Google Mobile Ads AdMob mediation adapter class: callers use only its class name as the key
// of the network extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
