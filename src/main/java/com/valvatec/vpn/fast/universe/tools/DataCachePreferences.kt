/*
 * Hands out the app's private nu_cache_data preferences as a function value, looked up on each
 * call. NuApp.app must be set first.
 */
package com.valvatec.vpn.fast.universe.tools

import android.content.Context
import android.content.SharedPreferences
import com.valvatec.vpn.fast.universe.viewpage.NuApp

/**
 * The preferences behind every DataCacheTools property.
 */
object DataCachePreferences : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        NuApp.app!!.getSharedPreferences("nu_cache_data", Context.MODE_PRIVATE)
}
