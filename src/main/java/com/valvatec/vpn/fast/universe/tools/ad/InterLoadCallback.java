/*
 * On failure it moves adIdPosition through nuIds and requests again, allowing one more full pass
 * before it stops and clears isLoading. On success it stores the ad and its load time for the
 * expiry check in AdManager.request.
 */
package com.valvatec.vpn.fast.universe.tools.ad;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for interstitial ads. Like the app open callback, it records the unit id that
 * loaded.
 */
public final class InterLoadCallback extends InterstitialAdLoadCallback {
    public final AdStateManager adStateManager;

    public InterLoadCallback(AdStateManager adStateManager) {
        super();
        this.adStateManager = adStateManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        adStateManager.vpnState = false;
        // Try the next ad unit id, then one more full pass
        if (adStateManager.adIdPosition < adStateManager.adBean.getNuIds().size() - 1) {
            adStateManager.adIdPosition++;
            InterRequest.request(adStateManager);
        } else if (adStateManager.isReload) {
            adStateManager.adIdPosition = 0;
            adStateManager.isReload = false;
            InterRequest.request(adStateManager);
        } else {
            // Worked case with 3 ids: failures at 0 and 1 advance to 2. The failure at 2 restarts
            // at 0 with isReload false, and the next run-out ends up here, ready for a fresh
            // request.
            adStateManager.adIdPosition = 0;
            adStateManager.isReload = true;
            adStateManager.isLoading = false;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        adStateManager.isLoading = false;
        adStateManager.time = System.currentTimeMillis();
        adStateManager.adCache = interstitialAd;
        // Only failures move adIdPosition, so it still points at the id that loaded. It is not
        // reset on success.
        adStateManager.id = adStateManager.adBean.getNuIds().get(adStateManager.adIdPosition);
    }
}
