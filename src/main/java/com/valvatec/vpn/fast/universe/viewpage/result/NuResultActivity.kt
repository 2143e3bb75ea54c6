/*
 * Shows the outcome of a connect or disconnect, with a native ad below it. start sets the title
 * and icon from the boolean intent extra and, after a connect, requests further ad slots. onResume
 * requests the result ad and shows it half a second later if the page is still resumed, while
 * onPause clears that flag and cancels the auto-return job. The resumed flag in ResultVM is what
 * lets the delayed coroutines skip their work after the user has left.
 */
package com.valvatec.vpn.fast.universe.viewpage.result

import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.nativead.NativeAd
import com.valvatec.vpn.fast.universe.R
import com.valvatec.vpn.fast.universe.databinding.ActyNuResultBinding
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil
import com.valvatec.vpn.fast.universe.tools.ad.AdManager
import com.valvatec.vpn.fast.universe.tools.ad.AdShowManager
import com.valvatec.vpn.fast.universe.tools.ad.AdStateManager
import com.valvatec.vpn.fast.universe.viewpage.BaseDmActivity
import com.valvatec.vpn.fast.universe.viewpage.NuApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NuResultActivity : BaseDmActivity<ResultVM, ActyNuResultBinding>() {

    // 类型
    private val resultType
            by lazy { intent.extras?.getBoolean(NuCStringUtil.connIntentType()) }


    // 倒计时任务
    var job: Job? = null
    override fun onPause() {
        super.onPause()

        viewModel!!.isOnResume = false
        AdShowManager.showNativeAd(this, null, AdManager.dmNativeResult, true, viewBind!!.nvDmResult)

       // Cancelling here keeps the two-second auto-return from firing after the user leaves.
       job?.cancel()
        job = null
    }

    override fun onResume() {
        super.onResume()

        AdManager.request(AdManager.dmNativeResult)
        viewModel!!.isOnResume = true

        // After 500 ms the ad is shown only if the cache holds a NativeAd and the page is still
        // resumed; other cached types are ignored.
        lifecycleScope.launch {
            delay(500L)
            //缓存中是否有广告对象
            if (AdManager.dmNativeResult.adCache != null) {
                //用户是否已离开
                if (viewModel!!.isOnResume) {
                    val adCache = AdManager.dmNativeResult.adCache
                    if (adCache is NativeAd) {
                        AdShowManager.showNativeAd(
                            this@NuResultActivity, adCache as NativeAd, AdManager.dmNativeResult, true,
                            viewBind!!.nvDmResult
                        )
                    }
                }
            }
        }

        // When CacheAppUtil.isRefer is set, the page closes itself after two seconds by clicking
        // the back view, whose listener calls finish.
        if (CacheAppUtil.isRefer) job = lifecycleScope.launch {
            delay(2000L)
            if (viewModel!!.isOnResume) viewBind!!.tvResultBack.callOnClick()
        }
    }


    override fun bindVM(): ResultVM {
        return ResultVM()
    }

    override fun setView(): ActyNuResultBinding {
        return ActyNuResultBinding.inflate(layoutInflater)
    }

    override fun start() {
        AdShowManager.showNativeAd(this, null, AdManager.dmNativeResult, true, viewBind!!.nvDmResult)
        viewBind!!.tvResultBack.setOnClickListener {
            finish()
        }

        when (resultType) {
            true -> {
                viewBind!!.tvResultType.text = "Server Connected"
                viewBind!!.ivResultImgType.setImageResource(R.mipmap.ic_conncted)

                AdManager.request(AdManager.dmLoad)
                AdManager.request(AdManager.dmJoin)
                AdManager.request(AdManager.dmNativeHome)
            }

            else -> {
                NuApp.doFunEnd = false
                viewBind!!.tvResultType.text = "Server Disconnected"
                viewBind!!.ivResultImgType.setImageResource(R.mipmap.ic_vpn_n)
            }
        }

        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        // Overwrites the single nativeSuccess slot; whenever AdStateManager invokes it, this
        // page's ad view is refreshed through showNativeAd.
        AdStateManager.nativeSuccess = { _, _ ->
            AdShowManager.showNativeAd(
                this@NuResultActivity, null, AdManager.dmNativeResult, true, viewBind!!.nvDmResult
            )
        }
    }
}
