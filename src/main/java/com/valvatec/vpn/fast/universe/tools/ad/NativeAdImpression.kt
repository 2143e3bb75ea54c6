/*
 * Records one native-ad paid impression. It builds a parameter object with adp and UvParmaHelper,
 * queues it as a UvDataTab row stamped with the current time, then uploads the queue.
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

suspend fun nativeAdImpression(
    adStateManager: AdStateManager,
    adUnit: String,
    uvAd: AdValue
) {
    // adStateManager.id is the entry of adBean.nuIds picked when the native ad loaded, so the
    // record names the unit that served it.
    val value = adp(
        adStateManager.ip,
        adUnit,
        uvAd,
        adStateManager.id,
        "NativeAd",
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
    // After 500 ms every queued row, including rows from earlier calls, is read; the rows are
    // deleted and sent only when online.
    delay(500L)
    if (UvDataBase.uvDao.getTabList().isNotEmpty() && UvDataBase.uvDao.getTabList().size >= 1) {
        val snapshot = UvDataBase.uvDao.getTabList()
        if (isOnLine()) {
            UvDataBase.uvDao.delete(snapshot)
            UvUpdateManager.uvUpAllData(snapshot)
        }

    }

}
