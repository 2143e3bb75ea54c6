package com.valvatec.vpn.fast.universe.tools.ad;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.valvatec.vpn.fast.universe.viewpage.NuApp;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads an app-open ad for a slot with the id at adIdPosition; OpenLoadCallback answers it (and calls this
 * again for the next id on failure).
 */
public final class OpenRequest {
    private OpenRequest() {
    }

    public static void request(AdStateManager adStateManager) {
        adStateManager.vpnState = NuApp.isVType;
        adStateManager.isLoading = true;
        NuApp nuApp = NuApp.app;
        Intrinsics.checkNotNull(nuApp);
        AppOpenAd.load(nuApp, adStateManager.adBean.getNuIds().get(adStateManager.adIdPosition), new AdRequest.Builder().build(), new OpenLoadCallback(adStateManager));
    }
}
