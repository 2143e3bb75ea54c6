// Stand-in for shadowsocks-android's TrafficStats (com.github.shadowsocks.aidl): rates in bytes per
// second and totals in bytes, as reported to ShadowsocksConnection.Callback.trafficUpdated.
package com.github.shadowsocks.aidl

data class TrafficStats(val txRate: Long = 0, val rxRate: Long = 0, val txTotal: Long = 0, val rxTotal: Long = 0)
