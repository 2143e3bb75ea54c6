// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAdOptions: the stand-in
// loader takes the SDK's default options and reads none of them.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
