package com.valvatec.vpn.fast.universe.tools.ad

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.zzbyk

class AdLoadedListener(
    private val adStateManager: AdStateManager,
    private val classId: Int
) : OnPaidEventListener, NativeAd.OnNativeAdLoadedListener {
    /**
     * Marks loading done and stamps the load time, then caches the ad before calling
     * nativeSuccess, so the callback already sees it stored.
     */
    override fun onNativeAdLoaded(adCache: zzbyk) {
        adStateManager.adBean.nuName
        adStateManager.isLoading = false
        adStateManager.time = System.currentTimeMillis()
        adStateManager.adCache = adCache
        AdStateManager.nativeSuccess?.invoke(false, adStateManager.adBean.nuName)
    }

    override fun onPaidEvent(adValue: AdValue) {
    }

}
