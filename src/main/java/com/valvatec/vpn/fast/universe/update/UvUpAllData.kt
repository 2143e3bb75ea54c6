package com.valvatec.vpn.fast.universe.update

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.valvatec.vpn.fast.universe.datastore.UvDataBase
import com.valvatec.vpn.fast.universe.datastore.UvDataTab
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * Sends allList as one JSON array. Records that fail are stored again with upNum + 1, and a record
 * is dropped once upNum reaches 5.
 */
suspend fun uvUpAllData(scope: CoroutineScope, allList: MutableList<UvDataTab>) {
    // allList's rows are taken out of the table before sending, so allList is the only copy of these
    // records until a retry branch inserts them back. Rows added since stay for a later batch.
    if (UvDataBase.uvDao.getTabList().isNotEmpty()) {
        UvDataBase.uvDao.delete(allList)
    }
    delay(500)
    // Resumes only from the callbacks while scope is active. Otherwise the caller stays suspended
    // until it is cancelled.
    suspendCancellableCoroutine<String> { cont ->
        try {
            val rawJsonArray = JsonArray()
            for (uvData in allList) {
                if (uvData.value == null) {
                    rawJsonArray.add(JsonNull.INSTANCE)
                } else {
                    // stored values are JSON objects kept as strings; each goes in as the object
                    rawJsonArray.add(JsonParser.parseString(uvData.value))
                }
            }
            // Example: a stored value {"a":1} is sent as [{"a":1}].
            var jsonString = rawJsonArray.toString()
            val req = Request.Builder()
                .method("POST", UvUpdateManager.allRequest(jsonString))
                .url(NuCStringUtil.uvReleaseUrl())
                .addHeader(NuCStringUtil.uvErickson(), System.currentTimeMillis().toString())
                .addHeader(NuCStringUtil.uvSkywave(), "").build()
            val client = UvUpdateManager.okHttpClient!!
            client.newCall(req).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (scope.isActive) {
                        // keep failed records for another attempt, up to 5 tries
                        for (uvData in allList) {
                            // A record at upNum 4 is stored as 5. A record already at 5 is not
                            // stored again.
                            if (uvData.upNum < 5) {
                                UvDataBase.uvDao.insert(
                                    UvDataTab(
                                        uvData.value,
                                        uvData.upNum + 1,
                                        uvData.upTime
                                    )
                                )
                            }
                        }
                        cont.resume("", onCancellation = {})
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val code = response.code
                    // Reading the body to its end releases the connection, also when the result is
                    // ignored.
                    response.body!!.string()
                    if (scope.isActive) {
                        if (code == 200) {
                            UvDataBase.uvDao.delete(allList)
                        } else {
                            for (uvData in allList) {
                                if (uvData.upNum < 5) {
                                    UvDataBase.uvDao.insert(
                                        UvDataTab(
                                            uvData.value,
                                            uvData.upNum + 1,
                                            uvData.upTime
                                        )
                                    )
                                }
                            }
                        }
                        cont.resume("", onCancellation = {})
                    }
                }
            })
        } catch (e: Exception) {

        }
    }
}
