package com.valvatec.vpn.fast.universe.tools

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Answer of the install-referrer service (the Play Store). With a referrer, it is kept in
 * DmInstallManager.referDetail and CacheAppUtil.referStr, and CacheAppUtil.isRefer tells whether it
 * names one of the sources in the refer* strings. Every answer, including "no Play Store", then
 * reports the install (sent once).
 */
class DmInstallListener : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // The answer can come at once inside startConnection, before NuApp has loaded NU_C: the
        // work waits for the main looper, then reads the referrer and reports off the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        val detail = DmInstallManager.refer.installReferrer
                        DmInstallManager.referDetail = detail
                        val referrer = detail.installReferrer ?: ""
                        CacheAppUtil.referStr = referrer
                        CacheAppUtil.isRefer = isReferred(referrer)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    DmInstallManager.refer.endConnection()
                }
                DmInstallManager.reportInstall()
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    private fun isReferred(referrer: String): Boolean {
        val nuC = NuCStringUtil.INSTANCE
        return listOf(nuC.referBy(), nuC.referYou(), nuC.referGc(), nuC.referFb(), nuC.referFace(), nuC.referAdJust())
            .any { referrer.contains(it, ignoreCase = true) }
    }
}
