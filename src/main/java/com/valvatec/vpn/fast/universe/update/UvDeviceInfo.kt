package com.valvatec.vpn.fast.universe.update

/**
 * The public IP address (from UvUpdateManager.getUvIpData) and the advertising id (from
 * fetchAdvertisingId) that the payloads carry; empty until known.
 */
object UvDeviceInfo {
    @JvmField
    var ip: String = ""

    @JvmField
    var gaid: String = ""
}
