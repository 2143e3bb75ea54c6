package com.valvatec.vpn.fast.universe.tools.ad

/**
 * Answer of UvUpdateManager.getUvIpData taken before each load: stores the ip on the slot. A paid event later
 * records it as the old ip, beside the new one asked for at that moment.
 */
class AdIpLambda(private val adStateManager: AdStateManager) : (String) -> Unit {
    override fun invoke(ip: String) {
        adStateManager.ip = ip
    }
}
