// Stand-in for shadowsocks-android's DataStore (com.github.shadowsocks.preference): the public preference
// store (here SharedPreferences in device-protected storage) and the settings read from it.
package com.github.shadowsocks.preference

import android.content.Context
import com.github.shadowsocks.Core

object DataStore {
    class Store internal constructor(private val context: Context) {
        private val prefs get() = context.getSharedPreferences("shadowsocks", Context.MODE_PRIVATE)

        fun getLong(key: String): Long? = if (prefs.contains(key)) prefs.getLong(key, 0) else null

        fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

        fun getBoolean(key: String): Boolean? = if (prefs.contains(key)) prefs.getBoolean(key, false) else null
    }

    val publicStore get() = Store(Core.deviceStorage)

    /** Whether the service may start before the user unlocks the device; off unless set. */
    val directBootAware get() = publicStore.getBoolean("directBootAware") == true

    var profileId: Long
        get() = publicStore.getLong("profileId") ?: 0
        set(value) = publicStore.putLong("profileId", value)
}
