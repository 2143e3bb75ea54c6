/*
 * Holds app settings as properties delegated to DataCacheTools, each given a default value and a
 * key. Several keys come from NuCStringUtil calls made when the object initializes; the rest are
 * literal strings.
 */
package com.valvatec.vpn.fast.universe.tools

import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil

object CacheAppUtil {

    var isRefer by DataCacheTools(false, NuCStringUtil.dmReferKey());

    var isProxyRandom by DataCacheTools(true, NuCStringUtil.dmProxyRandom())

    var proxyName by DataCacheTools("", NuCStringUtil.dmProxyName())

    var auto_d by DataCacheTools(0, NuCStringUtil.dmAutoDiss())

    var toDay_Time by DataCacheTools(0L, NuCStringUtil.dmToDay())

    var adLocalCache by DataCacheTools(NuCStringUtil.dmADLocal(), NuCStringUtil.dmADCache())

    var referStr by DataCacheTools("", NuCStringUtil.dmReferStr())

    /**
     * UvParmaHelper fills this property when it is empty and then sends it.
     */
    var userId by DataCacheTools("", "user_id")

    var appTmpSize by DataCacheTools(0F, "tmp_size")

    var upSessionTime by DataCacheTools(0L, "Session_time")

    var installTime by DataCacheTools(false, "install_times")

}
