/*
 * Shows the proxy line list from LinesVm and, on a tap, highlights the row, picks a Profile (a
 * random one for row 0, otherwise the one whose name matches), reports it to
 * MainActivity.lineCallback, switches to it through Core and closes. The native ad slot nvDmLines
 * is given a null ad in start and onPause, and is filled from AdManager.dmNativeProxy after a
 * delayed check in onResume or from the AdStateManager.nativeSuccess callback. viewModel.isResume
 * is shared state: both ad paths show nothing while it is false. CacheAppUtil.proxyName and
 * isProxyRandom keep the last choice, and proxyName decides which row is preselected on the next
 * start.
 */
package com.valvatec.vpn.fast.universe.viewpage.lines

import android.database.sqlite.SQLiteCantOpenDatabaseException
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.shadowsocks.Core
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile
import com.google.android.gms.ads.nativead.NativeAd
import com.valvatec.vpn.fast.universe.databean.ProxyBean
import com.valvatec.vpn.fast.universe.databinding.ActyNuLinesBinding
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil
import com.valvatec.vpn.fast.universe.tools.ad.AdManager
import com.valvatec.vpn.fast.universe.tools.ad.AdShowManager
import com.valvatec.vpn.fast.universe.tools.ad.AdStateManager
import com.valvatec.vpn.fast.universe.viewpage.BaseDmActivity
import com.valvatec.vpn.fast.universe.viewpage.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import java.sql.SQLException

class NuLinesActivity : BaseDmActivity<LinesVm, ActyNuLinesBinding>() {
    /**
     * Assigned in start before any click can happen, so the click lambda's non-null assertions
     * rely on start having run first.
     */
    var linesAdapter: LinesAdapter? = null

    override fun onPause() {
        super.onPause()
        // Cleared before the ad call so the delayed onResume coroutine and the nativeSuccess
        // callback stop showing ads.
        viewModel!!.isResume = false
        val adAdManager = AdManager.dmNativeProxy
        val nativeAdView = viewBind!!.nvDmLines
        AdShowManager.showNativeAd(this, null, adAdManager, false, nativeAdView)
    }

    override fun onResume() {
        super.onResume()
        viewModel!!.isResume = true
        val backAdState = AdManager.dmBack
        // Both the back and native ad states get a request each time the screen resumes.
        AdManager.request(backAdState)
        val nativeAdState = AdManager.dmNativeProxy
        AdManager.request(nativeAdState)
        lifecycleScope.launch {
            // After 500 ms only an already cached ad is used; a request still loading is left to
            // the nativeSuccess callback.
            delay(500)
            val cachedAdState = AdManager.dmNativeProxy
            if (cachedAdState.adCache != null) {
                // Checked again after the delay because the screen may have paused meanwhile.
                if (!viewModel!!.isResume) return@launch
                val ad = cachedAdState.adCache
                // Only a NativeAd is shown; any other cached type is ignored.
                if (ad is NativeAd) {
                    val adView = viewBind!!.nvDmLines
                    AdShowManager.showNativeAd(this@NuLinesActivity, ad, cachedAdState, false, adView)
                }
            }
        }
    }

    override fun setView(): ActyNuLinesBinding {
        return ActyNuLinesBinding.inflate(layoutInflater)
    }

    override fun start() {
        val adAdManager = AdManager.dmNativeProxy
        val nativeAdView = viewBind!!.nvDmLines
        AdShowManager.showNativeAd(this, null, adAdManager, false, nativeAdView)

        viewBind!!.tvLinesBack.setOnClickListener {
            finish()
        }

        val data = viewModel!!.data

        linesAdapter =
            LinesAdapter(this, data) { position: Int, name: String ->
                linesAdapter!!.slPosition=(position)
                // A full refresh is used so the old row loses its highlight and the new one gains
                // it.
                linesAdapter!!.notifyDataSetChanged()
                // Row 0 is the random choice, and the flag records whether it was picked.
                CacheAppUtil.isProxyRandom = position == 0
                if (position == 0) {
                    // Smart connection: pick a random profile
                    var profile: Profile? = null
                    var profiles: List<Profile>? = null
                    try {
                        profiles = PrivateDatabase.profileDao.listAll()
                    } catch (e: SQLiteCantOpenDatabaseException) {
                        // A database that cannot be opened is rethrown as IOException, while other
                        // SQLExceptions are only logged and leave the list null.
                        throw IOException(e)
                    } catch (e: SQLException) {
                        Timber.w(e)
                    }
                    // With an empty list, profile stays null and nothing is switched.
                    if (!profiles.isNullOrEmpty()) {
                        var allProfiles: List<Profile>? = null
                        try {
                            allProfiles = PrivateDatabase.profileDao.listAll()
                        } catch (e: SQLiteCantOpenDatabaseException) {
                            throw IOException(e)
                        } catch (e: SQLException) {
                            Timber.w(e)
                        }
                        // Both lists come from listAll() and the index is drawn from the second
                        // one's size but applied to the first.
                        val index = (0 until allProfiles!!.size).random()
                        profile = profiles[index]
                    }
                    // With no stored profile, nothing is switched and the screen just closes.
                    if (profile != null) {
                        MainActivity.lineCallback?.invoke("Smart connection", profile.host)
                        Core.switchProfile(profile.id)
                    }
                } else {
                    var dmList: List<Profile>? = null
                    try {
                        dmList = PrivateDatabase.profileDao.listAll()
                    } catch (e: SQLiteCantOpenDatabaseException) {
                        throw IOException(e)
                    } catch (e: SQLException) {
                        Timber.w(e)
                    }
                    // Every profile whose name equals the tapped name triggers the callback and a
                    // switch, in list order.
                    for (profile in dmList!!) {
                        if (profile.name == name) {
                            // Saved so that the next start preselects this row.
                            CacheAppUtil.proxyName = name
                            MainActivity.lineCallback?.invoke(
                                profile.name ?: "Smart connection",
                                profile.host
                            )
                            Core.switchProfile(profile.id)
                        }
                    }
                }
                // The screen closes after any tap, whether or not a profile was found.
                finish()
            }
        viewBind!!.rvLinesList.layoutManager = LinearLayoutManager(this)
        viewBind!!.rvLinesList.adapter = linesAdapter
        // Preselection example: if data[2].dmName equals proxyName, slPosition becomes 2. The loop
        // does not stop, so the last match wins.
        if (!viewModel!!.data.isNullOrEmpty()) {
            for (s in viewModel!!.data.indices) {
                val profileStr = (viewModel!!.data[s] as ProxyBean).dmName
                if (profileStr == CacheAppUtil.proxyName) {
                   linesAdapter!!.slPosition=(s)
                }
            }
        }
        // Replaces the global callback on every start, so ad load results reach only this screen's
        // slot while it is resumed.
        AdStateManager.nativeSuccess = { isFail: Boolean, adName: String ->
            if (viewModel!!.isResume) {
                if (!isFail) {
                    if (adName == NuCStringUtil.dmNativeProxy()) {
                        val nativeAdState = AdManager.dmNativeProxy
                        val ad = nativeAdState.adCache
                        if (ad != null) {
                            if (ad is NativeAd) {
                                val view = viewBind!!.nvDmLines
                                AdShowManager.showNativeAd(this, ad, nativeAdState, false, view)
                            }
                        }
                    }
                } else {
                    // When a load fails, the slot is given a null ad and a new native request is
                    // issued.
                    if (adName == NuCStringUtil.dmNativeProxy()) {
                        val adManager = AdManager.dmNativeProxy
                        val nvDmLines = viewBind!!.nvDmLines
                        AdShowManager.showNativeAd(this, null, adManager, false, nvDmLines)
                        AdManager.request(adManager)
                    }
                }
            }
        }
        // The system back gesture closes the screen, just like the back text view.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    override fun bindVM(): LinesVm {
        return LinesVm()
    }
}
