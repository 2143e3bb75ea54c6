/*
 * Reads the device's advertising ID through Google Play services into UvDeviceInfo.gaid, storing
 * an empty string when the lookup throws.
 */
package com.valvatec.vpn.fast.universe.update

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.valvatec.vpn.fast.universe.viewpage.NuApp

fun fetchAdvertisingId() {
    UvDeviceInfo.gaid = try {
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(NuApp.app!!)
        adInfo.id.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
