/*
 * A settings screen that shows a native ad and offers back, rate, share and privacy-policy
 * actions, each sent through AdShowManager.checkAdShow, which gets the action to run as a
 * callback. onCreate wires the views and registers a global AdStateManager.nativeSuccess handler
 * that redraws the native ad. onResume asks AdManager to load the back and native ads, then tries
 * to show a cached native ad after a delay. onPause clears isResume and redraws the native slot.
 * nvSet and isResume are the state these steps share.
 */
package com.valvatec.vpn.fast.universe.viewpage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.valvatec.vpn.fast.universe.R
import com.valvatec.vpn.fast.universe.tools.ad.AdManager
import com.valvatec.vpn.fast.universe.tools.ad.AdShowManager
import com.valvatec.vpn.fast.universe.tools.ad.AdStateManager

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NuSetActivity : AppCompatActivity() {

    /**
     * Built when the activity is constructed; the !! throws if NuApp.app is still null at that
     * point.
     */
    private val shareUrl =
        "https://play.google.com/store/apps/details?id=${NuApp.app!!.packageName}"

    private val path = "https://policy.example/privacypolicy/"

    /**
     * Read by the delayed coroutine in onResume so that an ad is not shown if onPause ran during
     * the 500 ms wait.
     */
    private var isResume = false

    /**
     * Set in onCreate, which runs before onPause, onResume and the nativeSuccess handler, all of
     * which use it.
     */
    private lateinit var nvSet: NativeAdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acty_nu_set)

        nvSet = findViewById(R.id.set_native)
        AdShowManager.showNativeAd(this, null, AdManager.dmNativeProxy, true, nvSet)

        findViewById<TextView>(R.id.tv_set_back).setOnClickListener {
            AdShowManager.checkAdShow(this, AdManager.dmBack) { finish() }
        }

        findViewById<TextView>(R.id.tv_set_version_name).text = "V 5.1.1"

        val rate = findViewById<ImageView>(R.id.rate)
        val share = findViewById<ImageView>(R.id.share)
        val pp = findViewById<ImageView>(R.id.pp)

        rate.setOnClickListener {
            AdShowManager.checkAdShow(this, AdManager.dmJoin) {
                // Any exception from startActivity, such as no app able to open the link, is
                // swallowed here.
                runCatching {
                    startActivity(
                        Intent(Intent.ACTION_VIEW).setData(Uri.parse(shareUrl))
                    )
                }
            }
        }

        share.setOnClickListener {
            AdShowManager.checkAdShow(this, AdManager.dmJoin) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, shareUrl)
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)))
            }
        }

        pp.setOnClickListener {
            AdShowManager.checkAdShow(this, AdManager.dmJoin) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    // Replacing ACTION_SEND with ACTION_VIEW makes this intent open path as a link
                    // instead of sharing it.
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(path)
                }
                startActivity(shareIntent)
            }
        }

        onBackPressedDispatcher.addCallback(this) {
            AdShowManager.checkAdShow(this@NuSetActivity, AdManager.dmBack) { finish() }
        }
        // The handler is held globally and captures this activity; it replaces any handler
        // assigned before.
        AdStateManager.nativeSuccess = { _, _ ->
            AdShowManager.showNativeAd(this, null, AdManager.dmNativeProxy, true, nvSet)
        }
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        AdShowManager.showNativeAd(this, null, AdManager.dmNativeProxy, true, nvSet)
    }

    override fun onResume() {
        super.onResume()
        AdManager.request(AdManager.dmBack)
        AdManager.request(AdManager.dmNativeProxy)
        isResume = true
        lifecycleScope.launch {
            // Short wait before showing a cached native ad, only if still resumed
            delay(500)
            val proxy = AdManager.dmNativeProxy
            val nat = proxy.adCache
            // The `is NativeAd` check smart-casts nat, and any other type held in adCache is
            // skipped.
            if (nat != null && isResume && nat is NativeAd) {
                AdShowManager.showNativeAd(this@NuSetActivity, nat, proxy, true, nvSet)
            }
        }
    }
}
