/*
 * Runs the 20-second progress window for connecting or disconnecting on the main screen, ticking
 * every 500 ms, and ends it early once five seconds have passed and the matching ad slot has
 * stopped loading. When it finishes while the screen is in the foreground, it moves MainVM.nowType
 * from 1 to 4 or from 2 to 5, hides the progress views and swaps the button and logo images. It
 * then hands control to AdShowManager.checkAdShow, whose callback opens NuResultActivity with a
 * connected flag and runs endCallBack.
 */
package com.valvatec.vpn.fast.universe.viewpage.main

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import com.github.shadowsocks.Core
import com.valvatec.vpn.fast.universe.R
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil
import com.valvatec.vpn.fast.universe.tools.ad.AdManager
import com.valvatec.vpn.fast.universe.tools.ad.AdShowManager
import com.valvatec.vpn.fast.universe.viewpage.NuApp
import com.valvatec.vpn.fast.universe.viewpage.result.NuResultActivity

class MainTimer(
    private val vm: MainVM,
    private val view: View,
    private val viewBg: View,
    private val viewBtn: View,
    private val viewLogo: ImageView,
    activity: MainActivity,
    private val endCallBack: () -> Unit
) : CountDownTimer(20000L, 500L) {

    private val context: Context = activity
    override fun onFinish() {
        // In the background nothing happens here, so nowType stays at 1 or 2.
        if (vm.isOnResume){
            when (vm.nowType) {
                1 -> {
                    // 连接成功
                    vm.nowType = 4
                    view.visibility = View.GONE
                    viewBg.visibility = View.GONE
                    viewBtn.setBackgroundResource(R.mipmap.nu_main_btn_conn)
                    viewLogo.setImageResource(R.mipmap.ic_conncted)
                    // Marks the connect flow as done; NuResultActivity sets it back to false when
                    // it shows a disconnect result.
                    NuApp.doFunEnd = true
                    //VPN请求完整后，展示完整广告
                    AdShowManager.checkAdShow(context, AdManager.dmFun) {
                        context.startActivity(
                            Intent(context, NuResultActivity::class.java).putExtra(
                                NuCStringUtil.connIntentType(), true
                            )
                        )
                        endCallBack.invoke()
                    }
                }

                2 -> {
                    // 断开成功
                    vm.nowType = 5
                    view.visibility = View.GONE
                    viewBg.visibility = View.GONE
                    viewBtn.setBackgroundResource(R.mipmap.nu_main_btn_bg)
                    viewLogo.setImageResource(R.mipmap.ic_vpn_n)
                    // Only the disconnect branch stops the service, and it does so before the ad
                    // check rather than inside its callback.
                    Core.stopService()
                    AdShowManager.checkAdShow(context, AdManager.dmDisFun) {
                        context.startActivity(
                            Intent(context, NuResultActivity::class.java).putExtra(
                                NuCStringUtil.connIntentType(), false
                            )
                        )
                        endCallBack.invoke()
                    }
                }
            }
        }
    }


    override fun onTick(it: Long) {
        when (vm.nowType) {
            1 -> {
                //连接中
                if (20000L - it >= 5000L && !AdManager.dmFun.isLoading) {
                    vm.connTimer?.onFinish()
                }
            }

            2 -> {
                //断开中
                if (20000L - it >= 5000L && !AdManager.dmDisFun.isLoading) {
                    vm.connTimer?.onFinish()
                }
            }
        }
    }
}
