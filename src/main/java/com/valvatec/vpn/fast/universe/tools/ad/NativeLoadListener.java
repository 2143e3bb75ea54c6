/*
 * Counts clicks per slot through DmAdDataStore, which feeds the touch limit that AdManager.request
 * checks, and reports them to the static nativeSuccess callback. Load failures retry the next id
 * and then one extra full pass, as the interstitial callback does. Unlike that callback, this one
 * sets vpnState from NuApp.isVType and sets isLoading true again before each retry.
 */
package com.valvatec.vpn.fast.universe.tools.ad;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.valvatec.vpn.fast.universe.tools.DmAdDataStore;
import com.valvatec.vpn.fast.universe.viewpage.NuApp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class NativeLoadListener extends AdListener {
    public final AdStateManager adStateManager;

    public NativeLoadListener(AdStateManager adStateManager) {
        super();
        this.adStateManager = adStateManager;
    }

    @Override
    public final void onAdClicked() {
        DmAdDataStore.addAdTouchNum(adStateManager.adBean.getNuName());
        // nativeSuccess is static and may be null, in which case the click is only counted.
        Function2 nativeSuccess = AdStateManager.nativeSuccess;
        if (nativeSuccess != null) {
            nativeSuccess.invoke(Boolean.TRUE, adStateManager.adBean.getNuName());
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Retries load the native ad again through NativeRequest.request, so a further failure comes
        // back here: next id, then one more full pass, then stop.
        if (adStateManager.adIdPosition < adStateManager.adBean.getNuIds().size() - 1) {
            adStateManager.adIdPosition++;
            // The retry records the current mode and marks the slot as loading, the same way the
            // original request does.
            adStateManager.vpnState = NuApp.isVType;
            adStateManager.isLoading = true;
            NuApp nuApp = NuApp.app;
            // Throws if NuApp.app has not been set; the value is not otherwise used.
            Intrinsics.checkNotNull(nuApp);
            NativeRequest.request(adStateManager);
        } else if (adStateManager.isReload) {
            adStateManager.adIdPosition = 0;
            adStateManager.isReload = false;
            adStateManager.vpnState = NuApp.isVType;
            adStateManager.isLoading = true;
            NuApp nuApp2 = NuApp.app;
            Intrinsics.checkNotNull(nuApp2);
            NativeRequest.request(adStateManager);
        } else {
            // After both passes fail, the slot is reset and isLoading cleared, so the next
            // AdManager.request can load again.
            adStateManager.adIdPosition = 0;
            adStateManager.isReload = true;
            adStateManager.isLoading = false;
        }
    }
}
