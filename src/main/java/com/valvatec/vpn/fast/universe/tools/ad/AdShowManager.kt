package com.valvatec.vpn.fast.universe.tools.ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.valvatec.vpn.fast.universe.tools.DmAdDataStore

/**
 * Shows the ads a slot has cached. Full-screen ads go through AdCallback (classId 0 open, 1 interstitial),
 * which counts the show and the click, clears the cache and hands on to [callback] on dismissal.
 */
object AdShowManager {

    /** Shows a cached app-open ad; without an Activity to show it on, goes straight to [callback]. */
    fun showOpenAd(context: Context, state: AdStateManager, ad: AppOpenAd, callback: () -> Unit) {
        if (context !is Activity) {
            callback.invoke()
            return
        }
        ad.fullScreenContentCallback = AdCallback(state, callback, ad, 0)
        ad.show(context)
    }

    /**
     * Shows the slot's cached full-screen ad (an interstitial, or an app-open ad) and calls [callback] when it is
     * dismissed; with nothing cached (or no Activity) calls [callback] at once.
     */
    fun checkAdShow(context: Context, state: AdStateManager, callback: () -> Unit) {
        val ad = state.adCache
        if (context is Activity && ad is InterstitialAd) {
            ad.fullScreenContentCallback = AdCallback(state, callback, ad, 1)
            ad.show(context)
        } else if (ad is AppOpenAd) {
            showOpenAd(context, state, ad, callback)
        } else {
            callback.invoke()
        }
    }

    /**
     * With [ad], fills [view] with it (headline, call to action, and the body text when [flag] asks for the
     * large layout), counts a show for the slot and clears its cache so the ad is shown once; the paid event of
     * the impression goes to AdLoadedListener (classId 0, native). With null, empties [view].
     */
    fun showNativeAd(context: Context, ad: NativeAd?, state: AdStateManager, flag: Boolean, view: NativeAdView) {
        view.removeAllViews()
        if (ad == null) {
            view.setNativeAd(null)
            return
        }
        ad.setOnPaidEventListener(AdLoadedListener(state, 0))
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val headline = TextView(context).apply { text = ad.headline }
        column.addView(headline)
        view.headlineView = headline
        if (flag) {
            val body = TextView(context).apply { text = ad.body }
            column.addView(body)
            view.bodyView = body
        } else {
            view.bodyView = null
        }
        val action = Button(context).apply { text = ad.callToAction }
        column.addView(action)
        view.callToActionView = action
        view.addView(column)
        view.visibility = View.VISIBLE
        DmAdDataStore.addAdShowNum(state.adBean.nuName)
        state.adCache = null
        view.setNativeAd(ad)
    }
}
