// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAd: fixed assets, a paid
// event when its impression is recorded (NativeAdView.setNativeAd), and performClick reporting the click to the
// loader's AdListener.
package com.google.android.gms.ads.nativead;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.StandInAds;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final String adUnitId;
    private final AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded;

    /** Stand-in only: the SDK's AdLoader builds these. */
    public NativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public String getHeadline() { return "Ad " + adUnitId; }

    public String getBody() { return "Stand-in native ad"; }

    public String getCallToAction() { return "Open"; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    /** Reports the click to the loader's AdListener (stand-in: tests call it to simulate a click). */
    public void performClick(Bundle clickData) {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    /** First call per ad: AdListener.onAdImpression, then a paid event (if a listener is set). */
    public boolean recordImpression(Bundle impressionData) {
        if (impressionRecorded) {
            return false;
        }
        impressionRecorded = true;
        if (adListener != null) {
            adListener.onAdImpression();
        }
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(StandInAds.paidValue());
        }
        return true;
    }

    public void destroy() {
        onPaidEventListener = null;
    }
}
