/*
 * Sends the install report only once. reportInstall skips when the cached installTime flag is set;
 * otherwise it makes sure UvUpdateManager's shared client exists, sends parameters built from
 * referDetail, then sets the flag. referDetail must be filled beforehand for referrer details to
 * be included.
 */
package com.valvatec.vpn.fast.universe.tools

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.valvatec.vpn.fast.universe.update.UvUpdateManager
import com.valvatec.vpn.fast.universe.datastore.UvParmaHelper
import com.valvatec.vpn.fast.universe.viewpage.NuApp
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

abstract class DmInstallManager {
    companion object {
        /**
         * Built lazily on first access, so NuApp.app must be set by then.
         */
        val refer: InstallReferrerClient by lazy {
            InstallReferrerClient.newBuilder(
                NuApp.app!!
            ).build()
        }
        var referDetail: ReferrerDetails? = null

        // Reports the install once and remembers that it was sent
        fun reportInstall() {
            if (!CacheAppUtil.installTime) {
                // Creates the shared client with 10-second timeouts only if none exists yet.
                if (UvUpdateManager.okHttpClient == null) {
                    val builder = OkHttpClient.Builder()
                    builder.readTimeout(10, TimeUnit.SECONDS)
                    builder.callTimeout(10, TimeUnit.SECONDS)
                    builder.writeTimeout(10, TimeUnit.SECONDS)
                    UvUpdateManager.okHttpClient = builder.build()
                }
                val parma =
                    UvParmaHelper.spareParma(2, referDetail, null)
                UvUpdateManager.uvUpOther(parma.toString())
                CacheAppUtil.installTime = true
            }
        }

    }

}
