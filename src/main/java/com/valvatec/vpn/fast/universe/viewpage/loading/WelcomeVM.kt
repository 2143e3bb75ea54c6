/*
 * Holds the splash screen's shared state: the resumed flag, the progress bar, its animator and the
 * countdown, which NuWelcomeActivity fills on resume and clears on pause. MainTimer ends the wait
 * early or at 20 s and speeds the bar to 100. It then shows the chosen ad, or goes straight to the
 * end callback when no ad is cached.
 */
package com.valvatec.vpn.fast.universe.viewpage.loading

import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.appopen.AppOpenAd
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil
import com.valvatec.vpn.fast.universe.tools.ad.AdManager
import com.valvatec.vpn.fast.universe.tools.ad.AdShowManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeVM : ViewModel() {

    /**
     * MainTimer.onFinish reads this flag and does nothing while it is false.
     */
    var isOnResume = false

    var modelPb: ProgressBar? = null
    var valueAnima: ValueAnimator? = null

    var connTimer: MainTimer? = null

    /**
     * Counts 20 s in 500 ms ticks, and either onTick or the natural end can trigger onFinish.
     */
    class MainTimer(
        private val vm: WelcomeVM,
        private val context: Context,
        private val lifecycleOwner: LifecycleOwner,
        private val endCallBack: () -> Unit
    ) : CountDownTimer(20000, 500) {
        override fun onFinish() {
            if (!vm.isOnResume) return

            val adCallBack = { endCallBack.invoke() }
            // 计时到此停止，广告只展示一次；进度动画仍在运行时先快速走完进度
            cancel()
            vm.valueAnima?.takeIf { it.isRunning }?.let {
                it.pause()
                // Restarts from the current value. For example, at 30 the bar goes 30 to 100 in
                // 200 ms.
                it.setIntValues(vm.modelPb!!.progress, 100)
                it.duration = 200
                it.start()
            }
            lifecycleOwner.lifecycleScope.launch {
                // This matches the 200 ms speed-up, so the bar shows 100 before the ad appears.
                delay(200)
                if (CacheAppUtil.isRefer) {
                    AdShowManager.checkAdShow(context, AdManager.dmLoad) { adCallBack.invoke() }
                } else {
                    val nuOpen = AdManager.nuOpen
                    val adCache = nuOpen.adCache
                    if (adCache != null) {
                        AdShowManager.showOpenAd(context, nuOpen, adCache as AppOpenAd) { adCallBack.invoke() }
                    } else {
                        adCallBack.invoke()
                    }
                }
            }
        }

        // 5秒后若广告已不在加载中，则提前结束
        override fun onTick(millisUntilFinished: Long) {
            if (CacheAppUtil.isRefer) {
                // Elapsed time is 20000 minus the remaining time. For example, 14500 ms remaining
                // means 5500 ms elapsed, so the timer finishes early once the ad has stopped
                // loading.
                if (20000 - millisUntilFinished >= 5000 && !AdManager.dmLoad.isLoading) {
                    vm.connTimer?.onFinish()
                }
            } else {
                if (20000 - millisUntilFinished >= 5000 && !AdManager.nuOpen.isLoading) {
                    vm.connTimer?.onFinish()
                }
            }
        }

    }

}
