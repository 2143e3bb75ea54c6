package com.valvatec.vpn.fast.universe.update

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.util.Hex
import com.valvatec.vpn.fast.universe.viewpage.NuApp

fun fetchAdvertisingId() {
    // Any exception, including a null app, stores an empty string as the id instead.
    Hex.gaid = try {
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(NuApp.app!!)
        adInfo.id.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
