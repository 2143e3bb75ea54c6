// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.FullScreenContentCallback: the callbacks
// of a shown app-open or interstitial ad (all empty by default, as in the SDK).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
