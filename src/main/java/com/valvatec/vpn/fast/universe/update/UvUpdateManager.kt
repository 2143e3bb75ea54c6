package com.valvatec.vpn.fast.universe.update

import com.valvatec.vpn.fast.universe.datastore.UvDataTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Entry points of the uploads and the IP lookup; each runs its work on Dispatchers.IO.
 */
object UvUpdateManager {
    /* Shared by every upload and lookup; whoever sends first builds it. */
    @JvmField
    var okHttpClient: OkHttpClient? = null

    /* The body of every telemetry POST. */
    @JvmStatic
    fun allRequest(json: String): RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * Looks up this device's public address at [url] and keeps it in UvDeviceInfo.ip. The callback
     * gets the address, or "" when the lookup failed.
     */
    @JvmStatic
    fun getUvIpData(url: String, callback: (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            fetchUvIpData(url) { body ->
                val ip = try {
                    JSONObject(body).optString("ip")
                } catch (e: Exception) {
                    ""
                }
                if (ip.isNotEmpty()) {
                    UvDeviceInfo.ip = ip
                }
                callback.invoke(ip)
            }
        }
    }

    /* Sends one record; a failed send is stored in nu_data. The returned job is already started. */
    @JvmStatic
    fun uvUpOther(json: String): Job =
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            com.valvatec.vpn.fast.universe.update.uvUpOther(this, json)
        }

    /* Sends the records as one batch; the returned job is already started. */
    @JvmStatic
    fun uvUpAllData(list: List<UvDataTab>): Job =
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            com.valvatec.vpn.fast.universe.update.uvUpAllData(this, list.toMutableList())
        }
}
