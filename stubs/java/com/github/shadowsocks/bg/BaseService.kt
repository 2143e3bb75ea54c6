// Stand-in for shadowsocks-android's BaseService (com.github.shadowsocks.bg): the tunnel is a device-level
// service that is not here. This plain tunnel only moves the service state (Connecting -> Connected on
// start, Stopping -> Stopped on stop) and reports it, and the traffic, to the connected
// ShadowsocksConnection callbacks on the main looper.
package com.github.shadowsocks.bg

import android.os.Handler
import android.os.Looper
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.database.Profile

object BaseService {
    enum class State(val canStop: Boolean = false) {
        Idle, Connecting(true), Connected(true), Stopping, Stopped
    }

    @Volatile
    var state = State.Idle
        private set
    var profile: Profile? = null
        private set

    internal val handler by lazy { Handler(Looper.getMainLooper()) }

    internal fun reset() {
        ShadowsocksConnection.dropAll()
        state = State.Idle
        profile = null
    }

    /** Starts the tunnel unless it is already running. */
    internal fun start(profile: Profile?) {
        if (state != State.Idle && state != State.Stopped) return
        this.profile = profile
        move(State.Connecting)
        handler.post { if (state == State.Connecting) move(State.Connected) }
    }

    /** Stops the tunnel if it is connecting or connected. */
    internal fun stop() {
        if (!state.canStop) return
        move(State.Stopping)
        handler.post { if (state == State.Stopping) move(State.Stopped) }
    }

    private fun move(to: State) {
        state = to
        val name = profile?.name
        handler.post { ShadowsocksConnection.connected().forEach { it.stateChanged(to, name) } }
    }
}
