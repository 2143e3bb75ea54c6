/*
 * Performs a blocking GET on the given path with the shared OkHttp client and passes the body text
 * to the callback.
 */
package com.valvatec.vpn.fast.universe.update

import com.valvatec.vpn.fast.universe.tools.isOnLine
import okhttp3.Request

fun fetchUvIpData(path: String, successBack: (String) -> Unit) {
    // Offline, non-200 and exception cases all pass an empty string instead, so callers cannot
    // tell them apart.
    if (!isOnLine()) {
        successBack.invoke("")
        return
    }
    try {
        val client = UvUpdateManager.okHttpClient!!
        val request = Request.Builder().method("GET", null).url(path).build()
        val response = client.newCall(request).execute()
        if (response.code == 200) {
            successBack.invoke(response.body!!.string())
        } else {
            response.close()
            successBack.invoke("")
        }
    } catch (e: Exception) {
        successBack.invoke("")
    }
}
