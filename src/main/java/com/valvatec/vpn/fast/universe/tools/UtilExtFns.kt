package com.valvatec.vpn.fast.universe.tools

import com.google.android.gms.ads.AdValue
import org.json.JSONObject

/*
 * Kotlin entry points to the Java class UtilExtKt: Kotlin files import these as top-level functions
 * (com.valvatec.vpn.fast.universe.tools.adp / isOnLine / showLineFlag); Java calls UtilExtKt directly.
 */

fun adp(old: String, new: String, adValue: AdValue, requestId: String, extra: String?, po: String): JSONObject =
    UtilExtKt.adp(old, new, adValue, requestId, extra, po)

fun isOnLine(): Boolean = UtilExtKt.isOnLine()

fun showLineFlag(country: String): Int = UtilExtKt.showLineFlag(country)
