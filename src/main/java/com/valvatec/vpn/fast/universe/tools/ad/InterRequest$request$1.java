package com.valvatec.vpn.fast.universe.tools.ad;

import androidx.work.impl.model.WorkTypeConverters;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load callback for interstitial ads; onAdLoaded casts its result to InterstitialAd.
 */
public final class InterRequest$request$1 extends InterstitialAdLoadCallback {
    public final AdStateManager $adStateManager;

    public InterRequest$request$1(AdStateManager adStateManager) {
        super();
        this.$adStateManager = adStateManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdStateManager adStateManager = $adStateManager;
        adStateManager.vpnState = false;
        adStateManager.adBean.getNuName();
        // Try the next ad unit id, then one more full pass
        if (adStateManager.adIdPosition < adStateManager.adBean.getNuIds().size() - 1) {
            adStateManager.adIdPosition++;
            InterRequest.request(adStateManager);
        } else if (adStateManager.isReload) {
            adStateManager.adIdPosition = 0;
            adStateManager.isReload = false;
            InterRequest.request(adStateManager);
        } else {
            adStateManager.adIdPosition = 0;
            adStateManager.isReload = true;
            adStateManager.isLoading = false;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        AdStateManager adStateManager = $adStateManager;
        adStateManager.adBean.getNuName();
        adStateManager.isLoading = false;
        // time feeds the 40-minute expiry in AdManager.request; id records which unit id
        // succeeded.
        adStateManager.time = System.currentTimeMillis();
        adStateManager.adCache = interstitialAd;
        String str = adStateManager.adBean.getNuIds().get(adStateManager.adIdPosition);
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        adStateManager.id = str;
    }
}
