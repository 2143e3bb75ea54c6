package com.valvatec.vpn.fast.universe.tools.ad;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Load callback for app open ads. Like the interstitial callback, it records the unit id that
 * loaded.
 */
public final class OpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdStateManager adStateManager;

    public OpenLoadCallback(AdStateManager adStateManager) {
        super();
        this.adStateManager = adStateManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        adStateManager.vpnState = false;
        // Try the next ad unit id, then one more full pass
        if (adStateManager.adIdPosition < adStateManager.adBean.getNuIds().size() - 1) {
            adStateManager.adIdPosition++;
            OpenRequest.request(adStateManager);
        } else if (adStateManager.isReload) {
            adStateManager.adIdPosition = 0;
            adStateManager.isReload = false;
            OpenRequest.request(adStateManager);
        } else {
            adStateManager.adIdPosition = 0;
            adStateManager.isReload = true;
            adStateManager.isLoading = false;
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        adStateManager.isLoading = false;
        // time starts the 40-minute expiry that AdManager.request checks.
        adStateManager.time = System.currentTimeMillis();
        adStateManager.adCache = appOpenAd;
        adStateManager.id = adStateManager.adBean.getNuIds().get(adStateManager.adIdPosition);
    }
}
