/*
 * Runs the main VPN screen: it picks a proxy profile on start, binds to the VPN service through a
 * ShadowsocksConnection, and turns taps on the logo or button into a service start request plus a
 * MainTimer that plays the connect or disconnect animation. Its state sits in the MainVM view
 * model (current profile, timer, resume and refresh flags, nowType, isReLoad) and in NuApp flags
 * such as isVType and tmpFun, which change when the service reports Connected or Stopped. onResume
 * turns the buttons back on, requests ads, and after short delays shows the cached home native ad
 * and may replay the last logo tap. onPause sets isRefresh, which lets those delayed steps run on
 * the next resume.
 */
package com.valvatec.vpn.fast.universe.viewpage.main

import android.content.Intent
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.utils.StartService
import com.google.android.gms.ads.nativead.NativeAd
import com.valvatec.vpn.fast.universe.R
import com.valvatec.vpn.fast.universe.databinding.ActyNuMainBinding
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil
import com.valvatec.vpn.fast.universe.tools.FormatProxyManager
import com.valvatec.vpn.fast.universe.tools.ad.AdManager
import com.valvatec.vpn.fast.universe.tools.ad.AdShowManager
import com.valvatec.vpn.fast.universe.tools.ad.AdStateManager
import com.valvatec.vpn.fast.universe.tools.createProfile
import com.valvatec.vpn.fast.universe.tools.getAllProfiles
import com.valvatec.vpn.fast.universe.tools.showLineFlag
import com.valvatec.vpn.fast.universe.viewpage.BaseDmActivity
import com.valvatec.vpn.fast.universe.viewpage.NuApp
import com.valvatec.vpn.fast.universe.viewpage.NuSetActivity
import com.valvatec.vpn.fast.universe.viewpage.lines.NuLinesActivity
import java.io.IOException
import java.sql.SQLException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Main screen that also receives the VPN service callbacks: state changes, traffic rates and
 * service binding.
 */
class MainActivity : BaseDmActivity<MainVM, ActyNuMainBinding>(), ShadowsocksConnection.Callback {
    companion object {
        /**
         * Set in start to a lambda that holds this screen's binding, so code elsewhere can switch
         * the line and reconnect; reading it before start has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var lineCallback: (String, String) -> Unit
    }

    /**
     * Launched with null input from the logo tap; a true result makes it show a short toast.
     */
    val start = registerForActivityResult(StartService()) {
        if (it) {
            Toast.makeText(this, "没有权限", Toast.LENGTH_SHORT).show()
        }
    }

    override fun setView(): ActyNuMainBinding {
        return ActyNuMainBinding.inflate(layoutInflater)
    }

    override fun bindVM(): MainVM {
        return MainVM()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding goes with this screen; a recreated screen binds its own.
        viewModel!!.conn?.disconnect(this)
        viewModel!!.conn = null

        // Clears the hot-start and ad-shown flags and stops the core service, so the VPN does not
        // outlive this screen.
        NuApp.isHotStartApp = false
        NuApp.adIsShow = false
        Core.stopService()
    }

    /**
     * Hides the connecting views and ends any running timer; isRefresh then tells the delayed
     * steps in onResume to refresh ads and replay the tap.
     */
    override fun onPause() {
        super.onPause()
        viewModel!!.isOnResume = false
        viewBind!!.ivMainConnectingAnima.visibility = View.GONE
        viewBind!!.ivMainConnectingBg.visibility = View.GONE
        viewBind!!.ivMainConnectingAnima.clearAnimation()
        viewBind!!.ivMainLogo.clearAnimation()
        viewModel!!.connTimer?.let {
            // onFinish is called by hand so the timer's finish step runs at once, before cancel
            // stops any later ticks.
            it.onFinish()
            it.cancel()
            viewModel!!.connTimer = null
        }
        viewModel!!.isRefresh = true

    }

    override fun onResume() {
        super.onResume()
        viewModel!!.isOnResume = true
        // Undoes the setBtnClick(false) made by a logo tap.
        setBtnClick(true)
        AdManager.request(AdManager.dmJoin)
        AdManager.request(AdManager.dmBack)
        // While the VPN is not connected, the button and logo go back to their idle images.
        if (!NuApp.isVType) {
            viewBind!!.ivMainBtn.setBackgroundResource(R.mipmap.nu_main_btn_bg)
            viewBind!!.ivMainLogo.setImageResource(R.mipmap.ic_vpn_n)
        }
        // 检测广告是否展示出来，没有展示，继续刷新
        lifecycleScope.launch {
            // Waits one second, then requests a fresh home native ad only after a pause and shows
            // the cached one only if the screen is still resumed.
            delay(1000)
            if (viewModel!!.isOnResume) {
                NuApp.app
            }
            if (viewModel!!.isRefresh) {
                AdManager.request(AdManager.dmNativeHome)
            }
            val manager = AdManager.dmNativeHome
            if (manager.adCache != null && viewModel!!.isRefresh && viewModel!!.isOnResume) {
                val adCache = manager.adCache
                if (adCache is NativeAd) {
                    AdShowManager.showNativeAd(
                        this@MainActivity, adCache, manager, false, viewBind!!.nvDmHome
                    )
                }
            }
        }
        lifecycleScope.launch {
            // After two seconds, replays the logo tap when the last tap set nowType to 1 or 2, or
            // when nowType is 3 and NuApp.tmpFun is 1 or 2.
            delay(2000)
            if (viewModel!!.isOnResume && viewModel!!.isRefresh) {
                if (viewModel!!.nowType == 1) {
                    viewBind!!.ivMainLogo.callOnClick()
                } else if (viewModel!!.nowType == 2) {
                    viewBind!!.ivMainLogo.callOnClick()
                }
                if (viewModel!!.nowType == 3) {
                    if (NuApp.tmpFun == 1) {
                        viewBind!!.ivMainLogo.callOnClick()
                    } else if (NuApp.tmpFun == 2) {
                        viewBind!!.ivMainLogo.callOnClick()
                    }
                }
            }
        }
        lifecycleScope.launch {
            delay(1000)

            // Replaces the global native-ad callback; it acts only for the home slot and only
            // while resumed after a pause.
            AdStateManager.nativeSuccess = { isShow: Boolean, adName: String ->
                if (viewModel!!.isOnResume && viewModel!!.isRefresh) {
                    // A false isShow shows the cached home ad if there is one; a true isShow calls
                    // showNativeAd with no ad and then requests a replacement.
                    if (!isShow) {
                        if (adName == NuCStringUtil.dmNativeHome()) {
                            // 检查一下有没有缓存
                            val dmNativeHome = AdManager.dmNativeHome
                            val adCache = dmNativeHome.adCache
                            if (adCache != null && adCache is NativeAd) {
                                AdShowManager.showNativeAd(
                                    this@MainActivity,
                                    adCache,
                                    dmNativeHome,
                                    false,
                                    viewBind!!.nvDmHome
                                )
                            }
                        }
                    } else {
                        if (adName == NuCStringUtil.dmNativeHome()) {
                            val dmNativeHome = AdManager.dmNativeHome
                            AdShowManager.showNativeAd(
                                this@MainActivity, null, dmNativeHome, false, viewBind!!.nvDmHome
                            )
                            AdManager.request(dmNativeHome)
                        }
                    }
                }
            }
        }
    }

    /**
     * 按钮控制
     */
    fun setBtnClick(isUse: Boolean) {
        // Turns all four tap targets on or off together; the binding must exist, since the !!
        // after each safe call throws on null.
        viewBind?.ivMainSet!!.isClickable = isUse
        viewBind?.ivMainLogo!!.isClickable = isUse
        viewBind?.ivMainBtn!!.isClickable = isUse
        viewBind?.tvMainLines!!.isClickable = isUse
    }

    /**
     * 初始化线路、广告和点击事件
     */
    override fun start() {
        NuApp.isHotStartApp = true
        // Random mode picks a stored profile at random, for example one index of 0, 1 or 2 when
        // there are three; with none stored it creates a single default profile on port 840 or 841
        // and switches to it.
        if (CacheAppUtil.isProxyRandom) {
            viewModel!!.mProfile = if (!getAllProfiles().isNullOrEmpty()) {
                Core.switchProfile(
                    getAllProfiles()?.get(
                        (0 until getAllProfiles()!!.size).random()
                    )!!.id
                )
            } else {
                createProfile(
                    Profile(
                        name = "Dallas",
                        host = "203.0.113.10",
                        remotePort = (840..841).random(),
                        password = FormatProxyManager.psd,
                        method = "chacha20-ietf-poly1305"
                    )
                )
                Core.switchProfile(getAllProfiles()?.get(0)!!.id)
            }
        } else {
            // A database that cannot be opened is rethrown as IOException; an SQLException is
            // logged and gives null, which the !! below turns into a NullPointerException.
            val mList = try {
                PrivateDatabase.profileDao.listAll()
            } catch (e: SQLiteCantOpenDatabaseException) {
                throw IOException(e)
            } catch (e: SQLException) {
                Timber.w(e)
                null
            }
            // Every profile whose name equals the saved proxy name is switched to, so with
            // duplicate names the last match wins; with no match mProfile keeps its previous
            // value.
            mList!!.forEach {
                if (it.name == CacheAppUtil.proxyName) {
                    viewModel!!.mProfile = Core.switchProfile(it.id)
                }
            }
        }
        // 先加载原生广告的
        AdShowManager.showNativeAd(
            this,
            null,
            AdManager.dmNativeHome,
            false,
            viewBind!!.nvDmHome
        )
        // The service connection is created while the view model holds none; onDestroy releases
        // it. The bandwidth timeout is 500 ms.
        if (viewModel!!.conn == null) {
            viewModel!!.conn = ShadowsocksConnection()
            viewModel!!.conn?.bandwidthTimeout = 500
            viewModel!!.conn!!.connect(this, this)
        }

        // Requests the back and proxy native ads before leaving, then opens settings through the
        // join-ad check.
        viewBind!!.ivMainSet.setOnClickListener {
            AdManager.request(AdManager.dmBack)
            AdManager.request(AdManager.dmNativeProxy)
            AdShowManager.checkAdShow(this, AdManager.dmJoin) {
                startActivity(
                    Intent(
                        this@MainActivity, NuSetActivity::class.java
                    )
                )
            }
        }
        // Tapping the name acts like tapping the line label.
        viewBind!!.tvMainName.setOnClickListener { viewBind!!.tvMainLines.callOnClick() }
        // Same ad preloading as settings, then opens the line list.
        viewBind!!.tvMainLines.setOnClickListener {
            AdManager.request(AdManager.dmBack)
            AdManager.request(AdManager.dmNativeProxy)
            AdShowManager.checkAdShow(this, AdManager.dmJoin) {
                startActivity(
                    Intent(
                        this@MainActivity, NuLinesActivity::class.java
                    )
                )
            }
        }
        viewBind!!.ivMainLogo.setOnClickListener {
            // 先获取配置
            if (viewModel!!.mProfile == null) {
                val list = try {
                    PrivateDatabase.profileDao.listAll()
                } catch (e: SQLiteCantOpenDatabaseException) {
                    throw IOException(e)
                } catch (e: SQLException) {
                    Timber.w(e)
                    null
                }
                Core.switchProfile(list?.get(0)!!.id)
            }

            // Buttons stay off until onResume turns them back on, so a second tap cannot start
            // another timer.
            setBtnClick(false)
            // 2 means a tap while the VPN reports connected and this is not a line change;
            // otherwise 1. A line change sets isReLoad, so a tap while connected gives 1.
            viewModel!!.nowType = if (!viewModel!!.isReLoad && NuApp.isVType) {
                2
            } else {
                1
            }
            // Copied to NuApp so the replay check in onResume can read the last tap type.
            NuApp.tmpFun = viewModel!!.nowType

            // 开启连接
            start.launch(null)
            // The connecting look shows while MainTimer waits out the connect or disconnect;
            // its finish switches the look, shows the ad and opens the result screen.
            viewBind!!.ivMainConnectingAnima.visibility = View.VISIBLE
            viewBind!!.ivMainConnectingBg.visibility = View.VISIBLE
            // Cancels any earlier timer so only one runs; the lambda passed in clears isReLoad
            // when MainTimer calls it.
            viewModel!!.connTimer?.cancel()
            viewModel!!.connTimer = MainTimer(
                viewModel!!, viewBind!!.ivMainConnectingAnima, viewBind!!.ivMainConnectingBg,
                viewBind!!.ivMainBtn, viewBind!!.ivMainLogo, this
            ) { viewModel!!.isReLoad = false }
            viewModel!!.connTimer!!.start()
        }

        // Random mode shows "Smart connection", else the saved proxy name, also falling back to
        // "Smart connection" when that name is empty.
        viewBind!!.tvMainLines.text = if (CacheAppUtil.isProxyRandom) {
            "Smart connection"
        } else {
            CacheAppUtil.proxyName
        }.ifEmpty { "Smart connection" }
        viewBind!!.ivLineIcon.setImageResource(
            showLineFlag(
                if (CacheAppUtil.isProxyRandom) {
                    "Smart connection"
                } else {
                    CacheAppUtil.proxyName
                }
            )
        )
        // The big button only forwards to the logo's handler.
        viewBind!!.ivMainBtn.setOnClickListener { viewBind!!.ivMainLogo.callOnClick() }

        // Shows the chosen line's name and flag, then marks a reload so the forced tap below takes
        // type 1; the host argument is not used.
        lineCallback = { name: String, host: String ->
            viewBind!!.tvMainLines.text = name

            viewBind!!.ivLineIcon.setImageResource(
                showLineFlag(
                    name
                )
            )
            viewModel!!.isReLoad = true
            viewBind!!.ivMainLogo.callOnClick()
        }
        // An empty callback consumes back presses, so back does not leave this screen.
        onBackPressedDispatcher.addCallback(this) {}
    }

    /**
     * Connected records the VPN as on and preloads four ads for the next screens; Stopped records
     * it as off; other states change nothing.
     */
    fun vpnChange(state: BaseService.State) {
        when (state) {
            BaseService.State.Connected -> {
                NuApp.isVType = true
                AdManager.request(AdManager.dmFun)
                AdManager.request(AdManager.dmBack)
                AdManager.request(AdManager.dmDisFun)
                AdManager.request(AdManager.dmNativeResult)
            }

            BaseService.State.Stopped -> {
                NuApp.isVType = false
            }

            else -> {}
        }
    }

    /**
     * Called when connection state changes.
     */
    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {
        vpnChange(state)
    }

    override fun onServiceConnected(service: IShadowsocksService) {
    }

    /**
     * The VPN core reports the rates every bandwidthTimeout ms while connected.
     */
    override fun trafficUpdated(profileId: Long, stats: TrafficStats) {
        // txRate fills the upload field and rxRate the download field, both formatted by
        // MainVM.format.
        viewBind!!.up.text = MainVM.format(stats.txRate)
        viewBind!!.down.text = MainVM.format(stats.rxRate)
    }
}
