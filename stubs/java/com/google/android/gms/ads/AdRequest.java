// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdRequest and its Builder. The stand-in
// request carries nothing: the ad unit id alone decides how a load answers (see StandInAds).
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
