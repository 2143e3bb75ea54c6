package com.valvatec.vpn.fast.universe.tools.ad;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.valvatec.vpn.fast.universe.viewpage.NuApp;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads a native ad for a slot with the id at adIdPosition: AdLoadedListener caches the loaded ad, and
 * NativeLoadListener counts clicks and, on failure, calls this again for the next id.
 */
public final class NativeRequest {
    private NativeRequest() {
    }

    public static void request(AdStateManager adStateManager) {
        adStateManager.vpnState = NuApp.isVType;
        adStateManager.isLoading = true;
        NuApp nuApp = NuApp.app;
        Intrinsics.checkNotNull(nuApp);
        AdLoader loader = new AdLoader.Builder(nuApp, adStateManager.adBean.getNuIds().get(adStateManager.adIdPosition))
                .forNativeAd(new AdLoadedListener(adStateManager, 0))
                .withAdListener(new NativeLoadListener(adStateManager))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }
}
