// Stand-in for shadowsocks-android's AIDL service interface (com.github.shadowsocks.aidl.IShadowsocksService):
// what a connection hands to its callback once bound to the (stand-in) service.
package com.github.shadowsocks.aidl

interface IShadowsocksService {
    val state: Int
    val profileName: String?
}
