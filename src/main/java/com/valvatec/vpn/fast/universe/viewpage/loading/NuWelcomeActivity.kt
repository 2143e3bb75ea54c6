/*
 * A splash screen that, on each resume, requests several ads after half a second and starts a
 * 20-second progress bar showing a percent label. It hands the bar, the animator and a new
 * MainTimer to WelcomeVM, and that timer decides when to show the opening ad and then finish the
 * activity. Pausing detaches the animator's listeners and cancels the timer, and back presses are
 * swallowed.
 */
package com.valvatec.vpn.fast.universe.viewpage.loading

import android.animation.ValueAnimator
import android.text.format.DateUtils
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.valvatec.vpn.fast.universe.databinding.ActyNuWelcomeBinding
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil
import com.valvatec.vpn.fast.universe.tools.DmAdDataStore
import com.valvatec.vpn.fast.universe.tools.ad.AdManager
import com.valvatec.vpn.fast.universe.viewpage.BaseDmActivity
import com.valvatec.vpn.fast.universe.viewpage.NuApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NuWelcomeActivity : BaseDmActivity<WelcomeVM, ActyNuWelcomeBinding>() {

    override fun bindVM(): WelcomeVM = WelcomeVM()

    override fun setView(): ActyNuWelcomeBinding = ActyNuWelcomeBinding.inflate(layoutInflater)

    override fun start() {
        NuApp.isRestartApp = true
        // 新的一天首次启动时重置每日数据
        if (!DateUtils.isToday(CacheAppUtil.toDay_Time)) {
            CacheAppUtil.auto_d = 0
            DmAdDataStore.clearDataStore()
            // Storing the current time makes the check above false for the rest of today, so the
            // daily reset runs only once per day.
            CacheAppUtil.toDay_Time = System.currentTimeMillis()
        }
    }


    override fun onResume() {
        super.onResume()
        viewModel!!.isOnResume = true
        lifecycleScope.launch {
            delay(500)
            // The ad requested here follows isRefer, and MainTimer shows the matching ad from the
            // same flag, so these two branches must stay in step.
            if (CacheAppUtil.isRefer) {
                AdManager.request(AdManager.dmLoad)
            } else {
                AdManager.request(AdManager.nuOpen)
            }
            AdManager.request(AdManager.dmJoin)
            AdManager.request(AdManager.dmOverAll)
            AdManager.request(AdManager.dmNativeHome)
        }
        val pbWelcome = viewBind!!.pbWelcome
        val ivBottomTxt = viewBind!!.ivBottomTxt
        viewModel!!.modelPb = pbWelcome
        // The animator and MainTimer both last 20 s, so without an early finish the bar reaches
        // 100 as the countdown ends.
        viewModel!!.valueAnima = ValueAnimator.ofInt(0, 100).apply {
            duration = 20000 // 动画持续时间为20秒
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                pbWelcome.progress = progress
                ivBottomTxt.text = "$progress%"
            }
            start()
        }

        // A fresh timer is built on every resume because onPause nulls it. Its callback closes the
        // splash after the ad is shown or skipped.
        viewModel!!.connTimer = WelcomeVM.MainTimer(viewModel!!, this, this) { finish() }
        viewModel!!.connTimer?.start()

        // The callback is tied to this activity's lifecycle and does nothing, so the back button
        // cannot leave the splash screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 屏蔽返回按钮
            }
        })
    }

    override fun onPause() {
        super<BaseDmActivity>.onPause()
        // Clearing the flag first makes the onFinish call below return at once, so pausing never
        // shows an ad and only the cancel takes effect.
        viewModel!!.isOnResume = false
        viewModel!!.valueAnima?.let {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            viewModel!!.valueAnima = null
        }
        viewModel!!.connTimer?.let {
            it.onFinish()
            it.cancel()
            viewModel!!.connTimer = null
        }
    }

    override fun onDestroy() {
        super<BaseDmActivity>.onDestroy()
        // The animator is detached here as well, for the case where destruction happens without a
        // prior pause.
        viewModel!!.valueAnima?.let {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            viewModel!!.valueAnima = null
        }
    }

}
