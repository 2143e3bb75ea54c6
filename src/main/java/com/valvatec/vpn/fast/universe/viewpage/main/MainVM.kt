/*
 * Holds the main screen's connection state in a ViewModel and formats byte rates for display.
 */
package com.valvatec.vpn.fast.universe.viewpage.main

import androidx.lifecycle.ViewModel
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.database.Profile
import java.text.DecimalFormat

class MainVM : ViewModel() {
    var isReLoad = false

    // 是否刷新
    var isRefresh = true

    var conn: ShadowsocksConnection? = null

    // Timer计时器
    var connTimer: MainTimer? = null

    // 当前选中服务器对象
    var mProfile: Profile? = null

    // 连接状态
    var nowType = 3

    // 前台状态
    var isOnResume = false


    companion object {
        /**
         * Picks the unit by range: 1536 gives 1.50 KB/s, 3 * 1024 * 1024 gives 3.00 MB/s, and
         * anything from 1024 * 1024 * 1024 up returns 0 MB/s.
         */
        fun format(type: Long): String {
            return if (type < 1024) {
                "${type} B/s"
            } else if (1024 <= type && type < 1024 * 1024) {
                "${DecimalFormat("0.00").format(type / 1024f)} KB/s"
            } else if (1024 * 1024 <= type && type < 1024 * 1024 * 1024) {
                "${DecimalFormat("0.00").format(type / 1024f / 1024)} MB/s"
            } else {
                "0 MB/s"
            }
        }
    }
}
