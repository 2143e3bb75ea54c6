// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdListener: events of a native ad loader
// (all empty by default, as in the SDK).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
