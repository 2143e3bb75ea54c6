/*
 * Watches an owner's lifecycle to drive the welcome screen and the proxy service. On start, unless
 * a restart is flagged, it cancels any pending delayed stop and opens the welcome screen when no
 * ad is showing. On stop it clears that flag, schedules a 30-second check that may stop the
 * service, and stops it at once if NuApp.doFunEnd is false. ON_DESTROY and other unlisted events
 * stop the service.
 */
package com.valvatec.vpn.fast.universe.tools

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.github.shadowsocks.Core
import com.valvatec.vpn.fast.universe.viewpage.NuApp
import com.valvatec.vpn.fast.universe.viewpage.loading.NuWelcomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressLifeCycle(val context: Context) : LifecycleEventObserver {

    /**
     * Handle to the delayed stop launched on ON_STOP, kept so the next ON_START can cancel it.
     */
    private var job: Job? = null

    /**
     * 应用状态
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {

            }

            Lifecycle.Event.ON_START -> {
                if (!NuApp.isRestartApp) {
                    // Cancelled before the ad check, so a pending stop is dropped even when the
                    // welcome screen is skipped.
                    job?.cancel()
                    job = null
                    if (NuApp.adIsShow) return
                    val intent = Intent(context, NuWelcomeActivity::class.java)
                    // Needed when starting an activity from a non-Activity context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }

            Lifecycle.Event.ON_RESUME -> {

            }

            Lifecycle.Event.ON_PAUSE -> {

            }

            Lifecycle.Event.ON_STOP -> {
                NuApp.isRestartApp = false
                // The fresh scope is not bound to the owner, so cancelling through job is the only
                // way to stop it.
                job = CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
                    delay(30*1000L)
                    // The auto_d < 1 check allows this delayed stop once: after it runs, auto_d
                    // becomes 1 and later checks skip it.
                    if (NuApp.isVType && CacheAppUtil.auto_d < 1) {
                        NuApp.isVType = false
                        Core.stopService()
                        CacheAppUtil.auto_d++
                    }
                }
                if (!NuApp.doFunEnd) {
                    NuApp.isVType = false
                    Core.stopService()
                }

            }
            else -> {
                Core.stopService()
            }
        }

    }
}
