package com.valvatec.vpn.fast.universe.tools

import com.google.android.gms.ads.AdValue
import org.json.JSONObject

/*
 * Kotlin entry points to the Java class UtilExt: Kotlin files import these as top-level functions
 * (com.valvatec.vpn.fast.universe.tools.adp / isOnLine / showLineFlag); Java calls UtilExt directly.
 */

fun adp(old: String, new: String, adValue: AdValue, requestId: String, extra: String?, po: String): JSONObject =
    UtilExt.adp(old, new, adValue, requestId, extra, po)

fun isOnLine(): Boolean = UtilExt.isOnLine()

fun showLineFlag(country: String): Int = UtilExt.showLineFlag(country)
