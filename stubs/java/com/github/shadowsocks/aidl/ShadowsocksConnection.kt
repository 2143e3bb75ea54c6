// Stand-in for shadowsocks-android's ShadowsocksConnection (com.github.shadowsocks.aidl): the binding to
// the VPN service. Here it binds to the stand-in tunnel (bg.BaseService): the callback gets
// onServiceConnected, every state change, and, while connected, a traffic update every bandwidthTimeout ms,
// all on the main looper.
package com.github.shadowsocks.aidl

import android.content.Context
import android.os.Process
import android.os.SystemClock
import com.github.shadowsocks.bg.BaseService

class ShadowsocksConnection {
    interface Callback {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
        fun trafficUpdated(profileId: Long, stats: TrafficStats) {}
        fun onServiceConnected(service: IShadowsocksService)
        fun onServiceDisconnected() {}
    }

    companion object {
        private val connections = mutableListOf<ShadowsocksConnection>()

        internal fun connected(): List<ShadowsocksConnection> = synchronized(connections) { connections.toList() }

        internal fun dropAll() = synchronized(connections) { connections.toList() }.forEach { it.drop() }
    }

    private object Service : IShadowsocksService {
        override val state get() = BaseService.state.ordinal
        override val profileName get() = BaseService.profile?.name
    }

    /** Interval of traffic updates in ms; 0 means none. */
    var bandwidthTimeout = 0L
        set(value) {
            field = value
            scheduleTraffic()
        }

    private var callback: Callback? = null
    private var first: LongArray? = null
    private var previous: LongArray? = null
    private val tick = Runnable { reportTraffic() }

    /**
     * The context is ignored in this stub, which binds to nothing, while the library's connection
     * uses it to bind to the VPN service.
     */
    fun connect(context: Context, callback: Callback) {
        if (this.callback != null) return
        this.callback = callback
        synchronized(connections) { connections += this }
        BaseService.handler.post { this.callback?.onServiceConnected(Service) }
        scheduleTraffic()
    }

    fun disconnect(context: Context) {
        val callback = callback ?: return
        drop()
        callback.onServiceDisconnected()
    }

    private fun drop() {
        synchronized(connections) { connections -= this }
        BaseService.handler.removeCallbacks(tick)
        callback = null
    }

    internal fun stateChanged(state: BaseService.State, profileName: String?) {
        callback?.stateChanged(state, profileName, null)
        first = null
        scheduleTraffic()
    }

    private fun scheduleTraffic() {
        BaseService.handler.removeCallbacks(tick)
        if (callback != null && bandwidthTimeout > 0 && BaseService.state == BaseService.State.Connected) {
            BaseService.handler.postDelayed(tick, bandwidthTimeout)
        }
    }

    /** Reports the bytes this process has sent and received since the tunnel connected. */
    private fun reportTraffic() {
        val callback = callback ?: return
        // Unlike the library, where the service reports the tunnel's own traffic, this stub counts
        // every byte sent and received by the app's uid, and clamps the unsupported result of -1
        // to 0.
        val uid = Process.myUid()
        val now = longArrayOf(SystemClock.elapsedRealtime(),
            maxOf(android.net.TrafficStats.getUidTxBytes(uid), 0), maxOf(android.net.TrafficStats.getUidRxBytes(uid), 0))
        val start = first ?: now.also { first = it; previous = it }
        val before = previous ?: start
        previous = now
        val seconds = maxOf(now[0] - before[0], 1) / 1000.0
        callback.trafficUpdated(BaseService.profile?.id ?: 0, TrafficStats(((now[1] - before[1]) / seconds).toLong(),
            ((now[2] - before[2]) / seconds).toLong(), now[1] - start[1], now[2] - start[2]))
        scheduleTraffic()
    }
}
