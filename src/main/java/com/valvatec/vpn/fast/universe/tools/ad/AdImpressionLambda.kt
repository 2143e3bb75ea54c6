/*
 * Receives the ip fetched after a paid ad event and writes the impression record off the main
 * thread, choosing the writer by ad kind.
 */
package com.valvatec.vpn.fast.universe.tools.ad

import com.google.android.gms.ads.AdValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AdImpressionLambda(
    private val adStateManager: AdStateManager,
    private val uvAd: AdValue,
    private val classId: Int,
) : (String) -> Unit {
    // adUnit is the ip that UvUpdateManager.getUvIpData answers: the record's new ip.
    override fun invoke(adUnit: String) {
        // 0 goes to nativeAdImpression and 1 goes to cacheAdImpression for interstitials. Any
        // other value, such as the 2 that AdCallback gives app-open ads, goes to openAdImpression.
        // Each call starts a new IO scope that nothing keeps or cancels.
        when (classId) {
            0 -> {
                CoroutineScope(
                    Dispatchers.IO + SupervisorJob()
                ).launch {
                    nativeAdImpression(adStateManager, adUnit, uvAd)
                }
            }

            1 -> {
                CoroutineScope(
                    Dispatchers.IO + SupervisorJob()
                ).launch {
                    cacheAdImpression(adStateManager, adUnit, uvAd)
                }
            }

            else -> {
                CoroutineScope(
                    Dispatchers.IO + SupervisorJob()
                ).launch {
                    openAdImpression(adStateManager, adUnit, uvAd)
                }
            }
        }

    }
}
