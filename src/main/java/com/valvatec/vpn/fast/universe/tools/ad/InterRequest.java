package com.valvatec.vpn.fast.universe.tools.ad;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valvatec.vpn.fast.universe.viewpage.NuApp;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads an interstitial ad for a slot with the id at adIdPosition; InterLoadCallback answers it (and calls
 * this again for the next id on failure).
 */
public final class InterRequest {
    private InterRequest() {
    }

    public static void request(AdStateManager adStateManager) {
        adStateManager.vpnState = NuApp.isVType;
        adStateManager.isLoading = true;
        NuApp nuApp = NuApp.app;
        Intrinsics.checkNotNull(nuApp);
        InterstitialAd.load(nuApp, adStateManager.adBean.getNuIds().get(adStateManager.adIdPosition), new AdRequest.Builder().build(), new InterLoadCallback(adStateManager));
    }
}
