// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAdView: a FrameLayout
// (usable in layouts) that holds the asset views of a native ad; setNativeAd records the ad's impression and makes
// the asset views report clicks to the ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;
    private View headlineView;
    private View bodyView;
    private View callToActionView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View view) { headlineView = view; }

    public View getBodyView() { return bodyView; }

    public void setBodyView(View view) { bodyView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public NativeAd getNativeAd() { return nativeAd; }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        for (View v : new View[] {headlineView, bodyView, callToActionView}) {
            if (v != null) {
                v.setOnClickListener(ad == null ? null : clicked -> ad.performClick(null));
            }
        }
        if (ad != null) {
            ad.recordImpression(null);
        }
    }

    public void destroy() {
        nativeAd = null;
    }
}
