/*
 * Records one interstitial paid impression. The event becomes a parameter object, is queued as a
 * row in the local UvDataBase table, and then the whole queue is flushed through UvUpdateManager.
 */
package com.valvatec.vpn.fast.universe.tools.ad

import com.google.android.gms.ads.AdValue
import com.valvatec.vpn.fast.universe.datastore.UvDataBase
import com.valvatec.vpn.fast.universe.datastore.UvDataTab
import com.valvatec.vpn.fast.universe.datastore.UvParmaHelper
import com.valvatec.vpn.fast.universe.tools.adp
import com.valvatec.vpn.fast.universe.tools.isOnLine
import com.valvatec.vpn.fast.universe.update.UvUpdateManager
import kotlinx.coroutines.delay

suspend fun cacheAdImpression(
    adStateManager: AdStateManager,
    adUnit: String,
    uvAd: AdValue
) {
    // Pairs the slot's load-time ip with the new ip in adUnit, and adds the ad value, the slot's
    // id and its name; "InterstitialAd" labels the ad kind.
    val value = adp(
        adStateManager.ip,
        adUnit,
        uvAd,
        adStateManager.id,
        "InterstitialAd",
        adStateManager.adBean.nuName
    )
    val spareParma = UvParmaHelper.spareParma(
        3, null, value
    )
    UvDataBase.uvDao.insert(
        UvDataTab(
            spareParma.toString(),
            0,
            System.currentTimeMillis()
        )
    )
    // After 500 ms the queued rows are read; only when online are that snapshot's rows cleared and
    // uploaded, otherwise every row stays queued for a later pass.
    delay(500L)
    if (UvDataBase.uvDao.getTabList().isNotEmpty() && UvDataBase.uvDao.getTabList().size >= 1) {
        val snapshot = UvDataBase.uvDao.getTabList()
        if (isOnLine()) {
            UvDataBase.uvDao.delete(snapshot)
            UvUpdateManager.uvUpAllData(snapshot)
        }

    }

}
