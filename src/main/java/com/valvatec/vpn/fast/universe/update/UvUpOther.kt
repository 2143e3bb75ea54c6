/*
 * Sends one record as a POST to the release URL and suspends until OkHttp's asynchronous callback
 * answers. The body comes from UvUpdateManager.allRequest, and the headers carry the current time
 * in milliseconds plus one empty value, both named by NuCStringUtil. On a network failure or any
 * non-200 code, the record is stored in the UvDataBase table as a new row with upNum 0 and the
 * current time. uvUpAllData sends rows from that table in batches.
 */
package com.valvatec.vpn.fast.universe.update

import com.valvatec.vpn.fast.universe.datastore.UvDataBase
import com.valvatec.vpn.fast.universe.datastore.UvDataTab
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * aram is both the request content and the value stored when sending fails.
 */
suspend fun uvUpOther(
    scope: CoroutineScope,
    aram: String
) {
    suspendCancellableCoroutine<String> { cont ->
        try {
            val req = Request.Builder()
                .method("POST", UvUpdateManager.allRequest(aram))
                .url(NuCStringUtil.uvReleaseUrl())
                .addHeader(NuCStringUtil.uvErickson(), System.currentTimeMillis().toString())
                .addHeader(NuCStringUtil.uvSkywave(), "")
                .build()
            val client = UvUpdateManager.okHttpClient!!
            client.newCall(req).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Once the scope is inactive, the failed record is dropped instead of stored.
                    if (scope.isActive) {
                        // store the record so it can be sent again later
                        UvDataBase.uvDao.insert(
                            UvDataTab(
                                aram,
                                0,
                                System.currentTimeMillis()
                            )
                        )
                        cont.resume("", onCancellation = {})
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val code = response.code
                    // string() reads and closes the body, which frees the connection although the
                    // text is discarded.
                    response.body!!.string()
                    if (scope.isActive) {
                        // For example, a 500 stores the record again, while a 200 keeps nothing.
                        if (code != 200) {
                            UvDataBase.uvDao.insert(
                                UvDataTab(
                                    aram,
                                    0,
                                    System.currentTimeMillis()
                                )
                            )
                        }
                        // The resumed empty string is discarded, because uvUpOther returns Unit.
                        cont.resume("", onCancellation = {})
                    }
                }
            })
        } catch (e: Throwable) {
        }
    }

}
