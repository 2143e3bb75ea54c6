package com.valvatec.vpn.fast.universe.tools.ad

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.valvatec.vpn.fast.universe.tools.UtilExt
import com.valvatec.vpn.fast.universe.update.UvUpdateManager
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil

class AdLoadedListener(
    private val adStateManager: AdStateManager,
    private val classId: Int
) : OnPaidEventListener, NativeAd.OnNativeAdLoadedListener {
    /**
     * Marks loading done and stamps the load time, then caches the ad before calling
     * nativeSuccess, so the callback already sees it stored.
     */
    override fun onNativeAdLoaded(adCache: NativeAd) {
        adStateManager.adBean.nuName
        adStateManager.isLoading = false
        adStateManager.time = System.currentTimeMillis()
        adStateManager.adCache = adCache
        adStateManager.id = adStateManager.adBean.nuIds[adStateManager.adIdPosition]
        AdStateManager.nativeSuccess?.invoke(false, adStateManager.adBean.nuName)
    }

    override fun onPaidEvent(adValue: AdValue) {
        // A paid event reports the revenue, then records the impression: AdImpressionLambda gets the new ip
        // from getUvIpData and keeps the slot's ip from load time as the old one.
        UtilExt.subFbParam(adValue)
        UvUpdateManager.getUvIpData(
            NuCStringUtil.uvNativeIPDress(), AdImpressionLambda(adStateManager, adValue, classId)
        )
    }

}
