/*
 * Handles full-screen events for one ad slot in an AdStateManager, where classId 0 means an
 * app-open ad and any other value means an interstitial. Clicks and shows are counted by slot name
 * in DmAdDataStore. The cached ad is dropped once it is shown or fails, so it is never shown
 * twice. For interstitials, NuApp.adIsShow tracks whether one is on screen.
 */
package com.valvatec.vpn.fast.universe.tools.ad

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil
import com.valvatec.vpn.fast.universe.tools.DmAdDataStore
import com.valvatec.vpn.fast.universe.viewpage.NuApp

/**
 * ad must be an AppOpenAd when classId is 0 and an InterstitialAd otherwise, because
 * onAdImpression casts it by that rule.
 */
class AdCallback(
    private val adStateManager: AdStateManager,
    private val callBack: () -> Unit,
    private val ad: Any,
    private val classId: Int
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        when (classId) {
            0 -> {
                adStateManager.adBean.nuName
                DmAdDataStore.addAdTouchNum(adStateManager.adBean.nuName)
            }

            else -> {
                adStateManager.adBean.nuName
                DmAdDataStore.addAdTouchNum(adStateManager.adBean.nuName)
            }
        }

    }

    /**
     * callBack runs on dismissal for both kinds. The interstitial branch also resets the adIsShow
     * flag that it set when the ad was shown.
     */
    override fun onAdDismissedFullScreenContent() {
        when (classId) {
            0 -> {
                adStateManager.adBean.nuName
                callBack.invoke()
            }

            else -> {
                adStateManager.adBean.nuName
                callBack.invoke()
                NuApp.adIsShow = false

            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (classId) {
            0 -> {
                adStateManager.adBean.nuName
                adStateManager.adCache = null
            }

            else -> {
                adStateManager.adBean.nuName
                adStateManager.adCache = null
                NuApp.adIsShow = false

            }
        }
    }

    /**
     * Id 2 sends AdImpressionLambda to openAdImpression and id 1 sends it to cacheAdImpression, so
     * the revenue row is labelled "openAd" or "InterstitialAd".
     */
    override fun onAdImpression() {
        when (classId) {
            0 -> {
                (ad as AppOpenAd).onPaidEventListener =
                    AdLoadedListener(adStateManager, 2)
            }

            else -> {

                (ad as InterstitialAd).onPaidEventListener =
                    AdLoadedListener(adStateManager, 1)
            }
        }

    }

    override fun onAdShowedFullScreenContent() {
        when (classId) {
            0 -> {
                adStateManager.adBean.nuName
                DmAdDataStore.addAdShowNum(adStateManager.adBean.nuName)
                adStateManager.adCache = null
            }

            else -> {
                adStateManager.adBean.nuName
                DmAdDataStore.addAdShowNum(adStateManager.adBean.nuName)
                adStateManager.adCache = null
                NuApp.adIsShow = true
                // Showing the dmOverAll interstitial has just emptied its cache, so a new one is
                // requested at once.
                if (adStateManager.adBean.nuName == NuCStringUtil.dmOverAll()) {
                    AdManager.request(AdManager.dmOverAll)
                }
            }
        }
    }

}
