/*
 * Builds one JSON payload per call. It first adds fields shared by every type: device, locale,
 * network, SIM operator, app and stored-user values, mostly under keys returned by NuCStringUtil.
 * It then adds extra fields chosen by type. Type 0 stops there, type 1 adds an empty object, type
 * 2 adds install-referrer, user-agent, ad-tracking and install-time fields, and type 3 embeds the
 * caller's info. A Throwable inside the try stops filling, and the partly built object is returned
 * instead.
 */
package com.valvatec.vpn.fast.universe.datastore

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import androidx.core.os.ConfigurationCompat
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.valvatec.vpn.fast.universe.update.UvDeviceInfo
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil
import com.valvatec.vpn.fast.universe.viewpage.NuApp
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONObject

/* Builds the telemetry payloads. */
object UvParmaHelper {

/**
 * Detail is read only for type 2 and info only for type 3, and either may be null.
 */
fun spareParma(type: Int, detail: ReferrerDetails?, info: JSONObject?): JSONObject {
    // A user id is generated only when none is stored; later calls reuse whatever
    // CacheAppUtil.userId returns, and it is sent under uvConvex.
    if (CacheAppUtil.userId.isNullOrEmpty()) {
        val uuid = UUID.randomUUID().toString();
        CacheAppUtil.userId = uuid;
    }
    val jsonObject = JSONObject();
    try {
        val uvSen = NuCStringUtil.uvSen();
        // This UUID is new on every call, unlike userId, so it differs between payloads.
        val uuid = UUID.randomUUID().toString();
        jsonObject.put(uvSen, uuid);
        val uvHangmen = NuCStringUtil.uvHangmen()
        // org.json removes a key when put receives null, so this key and those under uvKemp,
        // uvCadenza and uvSwollen are absent from the output.
        jsonObject.put(
            uvHangmen,
            null
        )
        jsonObject.put(NuCStringUtil.uvAsteria(), Build.MANUFACTURER)
        jsonObject.put(NuCStringUtil.uvApologia(), Locale.getDefault().country)
        jsonObject.put(NuCStringUtil.uvDally(), UvDeviceInfo.ip)
        jsonObject.put(NuCStringUtil.uvLimpid(), UvDeviceInfo.gaid)
        jsonObject.put(NuCStringUtil.uvFace(), "")
        jsonObject.put(NuCStringUtil.uvApricot(), "")
        jsonObject.put(NuCStringUtil.uvCrossarm(), "nobleman");
        jsonObject.put(NuCStringUtil.uvKemp(), null)
        jsonObject.put(NuCStringUtil.uvCadenza(), null)
        jsonObject.put(
            NuCStringUtil.uvEthylene(), Settings.Secure.getString(
                NuApp.app!!.contentResolver, Settings.Secure.ANDROID_ID
            )
        )
        jsonObject.put(NuCStringUtil.uvTrw(), "")
        jsonObject.put(NuCStringUtil.uvHoosegow(), "")
        jsonObject.put(NuCStringUtil.uvSwollen(), null)
        jsonObject.put(NuCStringUtil.uvSubsist(), Build.MODEL)
        jsonObject.put(NuCStringUtil.uvSkywave(), Build.BRAND)
        jsonObject.put(
            NuCStringUtil.uvCursive(),
            ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
                .toString()
        )
        // The device zone's offset from GMT in milliseconds.
        jsonObject.put(NuCStringUtil.uvManna(), TimeZone.getDefault().rawOffset)
        jsonObject.put(NuCStringUtil.uvTapa(), Build.VERSION.RELEASE)
        jsonObject.put(NuCStringUtil.uvErickson(), System.currentTimeMillis())
        jsonObject.put(NuCStringUtil.uvLoren(), "")
        // If getSystemService returns null, the cast throws and the payload ends here.
        val ss =
            (NuApp.app!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperator
        jsonObject.put(NuCStringUtil.uvMayo(), ss)
        // This is a fixed literal, not read from the installed package.
        jsonObject.put(NuCStringUtil.uvInnovate(), "5.1.5")
        jsonObject.put(NuCStringUtil.uvScandium(), NuApp.app!!.packageName)
        jsonObject.put(NuCStringUtil.uvConvex(), CacheAppUtil.userId)
        // For example, type 5 throws NoWhenBranchMatchedException, the catch swallows it, and the
        // caller gets only the shared fields, as with type 0.
        when (type) {
            0 -> {
                return jsonObject
            }
            1 -> {
                jsonObject.put("tunisia", JSONObject())
            }
            2 -> {
                jsonObject.put("damage", "build/" + Build.ID)
                // Each referrer field is added only when detail is non-null, so a missing referrer
                // leaves those keys out while the other type 2 fields remain.
                if (detail != null) {
                    jsonObject.put("possemen", detail.installReferrer)
                }
                if (detail != null) {
                    jsonObject.put("salivary", detail.installVersion)
                };
                // The default user agent is read here, on the caller's thread, so the payload
                // carries it.
                val ua = WebSettings.getDefaultUserAgent(NuApp.app!!)
                jsonObject.put("trend",ua)
                var need = "spalding"
                // getAdvertisingIdInfo blocks while reaching Play services and can throw; a throw
                // here drops every later type 2 field.
                val isLimitAdTrackingEnabled =
                    AdvertisingIdClient.getAdvertisingIdInfo(NuApp.app!!).isLimitAdTrackingEnabled
                if (isLimitAdTrackingEnabled) {
                    need = "boastful"
                }
                jsonObject.put("wore", need)
                if (detail != null) {
                    jsonObject.put("volvo", detail.referrerClickTimestampSeconds)
                }
                if (detail != null) {
                    jsonObject.put("wiley", detail.installBeginTimestampSeconds)
                }
                if (detail != null) {
                    jsonObject.put("wasteful", detail.referrerClickTimestampServerSeconds)
                }
                if (detail != null) {
                    jsonObject.put("wretch", detail.installBeginTimestampServerSeconds)
                }
                // If either lookup yields null, put removes the key instead of storing a value.
                val time2 = NuApp.app!!.packageManager
                    ?.getPackageInfo(NuApp.app!!.packageName, 0)?.firstInstallTime
                jsonObject.put("precious", time2)
                val time = NuApp.app!!.packageManager
                    ?.getPackageInfo(NuApp.app!!.packageName, 0)?.lastUpdateTime
                jsonObject.put("cuddly", time)
                jsonObject.put("rostrum", false)
                jsonObject.put("wormy", "egg")
            }
            3 -> {
                // A null info removes this key, so type 3 then carries only the shared fields.
                jsonObject.put("usc", info)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    } catch (e: Throwable) {
        // on failure the fields collected so far are returned
    }
    return jsonObject
}

}
