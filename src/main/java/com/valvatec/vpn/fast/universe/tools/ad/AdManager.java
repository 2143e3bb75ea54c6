/*
 * Keeps one AdStateManager per ad slot, built from entries 1 to 10 of DmFireManager.adList, while
 * entry 0 holds the overall limits. request decides whether a slot may start a new load. It stops
 * when the slot has no ids, is already loading, still holds a usable cache, is not enabled by
 * isReferAd, or has reached a show or click limit. Otherwise it makes sure the shared OkHttpClient
 * exists, starts the IP lookup, and sends the slot to OpenRequest, InterRequest or NativeRequest
 * by its nuStand value. The load callbacks then update the same AdStateManager.
 */
package com.valvatec.vpn.fast.universe.tools.ad;



import com.valvatec.vpn.fast.universe.update.UvUpdateManager;
import com.valvatec.vpn.fast.universe.databean.AdBean;
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil;
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil;
import com.valvatec.vpn.fast.universe.tools.DmAdDataStore;
import com.valvatec.vpn.fast.universe.tools.DmFireManager;
import com.valvatec.vpn.fast.universe.viewpage.NuApp;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;


import okhttp3.OkHttpClient;

public abstract class AdManager {
    /**
     * These fields are built when the class is first loaded, so DmFireManager.adList must already
     * hold at least 11 entries or get throws.
     */
    public static final AdStateManager nuOpen = new AdStateManager(((AdBean) DmFireManager.adList.get(1)));
    public static final AdStateManager dmLoad = new AdStateManager(((AdBean) DmFireManager.adList.get(2)));
    public static final AdStateManager dmFun = new AdStateManager(((AdBean) DmFireManager.adList.get(3)));
    public static final AdStateManager dmDisFun = new AdStateManager(((AdBean) DmFireManager.adList.get(4)));
    public static final AdStateManager dmJoin = new AdStateManager(((AdBean) DmFireManager.adList.get(5)));
    public static final AdStateManager dmBack = new AdStateManager(((AdBean) DmFireManager.adList.get(6)));
    public static final AdStateManager dmOverAll = new AdStateManager(((AdBean) DmFireManager.adList.get(7)));
    public static final AdStateManager dmNativeHome = new AdStateManager(((AdBean) DmFireManager.adList.get(8)));
    public static final AdStateManager dmNativeResult = new AdStateManager(((AdBean) DmFireManager.adList.get(9)));
    public static final AdStateManager dmNativeProxy = new AdStateManager(((AdBean) DmFireManager.adList.get(10)));

    /**
     * A nuType of "a" always enables the slot and "b" never does. Any other value, including null,
     * which Intrinsics.areEqual accepts, falls back to CacheAppUtil.isRefer().
     */
    public static boolean isReferAd(AdStateManager adStateManager) {
        Intrinsics.checkNotNullParameter(adStateManager, "adStateManager");
        String nuType = adStateManager.adBean.getNuType();
        if (Intrinsics.areEqual(nuType, "a")) {
            return true;
        }
        if (Intrinsics.areEqual(nuType, "b")) {
            return false;
        }
        return CacheAppUtil.INSTANCE.isRefer();
    }

    public static void request(final AdStateManager adStateManager) {
        Intrinsics.checkNotNullParameter(adStateManager, "adStateManager");
        Collection<String> nuIds = adStateManager.adBean.getNuIds();
        if (nuIds == null || nuIds.isEmpty()) {
            return;
        }
        // A load in progress blocks a second request for the same slot.
        if (adStateManager.isLoading) {
            return;
        }
        boolean cacheUsable = false;
        // A cached ad expires after 40 minutes
        if (adStateManager.adCache != null && System.currentTimeMillis() - adStateManager.time > 2400000) {
            // Dropping the expired cache lets this call go on to load a new ad; for example, an ad
            // loaded 2,400,001 ms ago is discarded.
            adStateManager.adCache = null;
        }
        // The cache is kept only if it was loaded with vpnState true, or if NuApp.isVType is
        // false. With isVType true and a cache loaded while vpnState was false, a new load
        // replaces it.
        if (adStateManager.adCache != null && (adStateManager.vpnState || !NuApp.isVType)) {
            cacheUsable = true;
        }
        if (cacheUsable) {
            return;
        }
        if (!isReferAd(adStateManager)) {
            return;
        }
        // Per-slot and overall show/click limits
        if (!(DmAdDataStore.INSTANCE.getAdShowNum(adStateManager.adBean.getNuName()) < adStateManager.adBean.getNuDisplay() && DmAdDataStore.INSTANCE.getAdShowNum(NuCStringUtil.INSTANCE.dmAllStr()) < ((AdBean) DmFireManager.adList.get(0)).getNuDisplay() && DmAdDataStore.INSTANCE.getAdTouchNum(adStateManager.adBean.getNuName()) < adStateManager.adBean.getNuTouch() && DmAdDataStore.INSTANCE.getAdTouchNum(NuCStringUtil.INSTANCE.dmAllStr()) < ((AdBean) DmFireManager.adList.get(0)).getNuTouch())) {
            // Reached when any one of the four counters is not strictly below its cap; for
            // example, nuDisplay 5 with 5 recorded shows stops here. Entry 0 of adList supplies
            // the overall caps, counted under the dmAllStr key.
            return;
        }

        // The client is created once, with 10-second timeouts, and reused by later requests.
        if (UvUpdateManager.okHttpClient == null) {
            UvUpdateManager.okHttpClient = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS)
                    .callTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).build();
        }
        // The IP lookup starts for every request that passes the checks above, before the slot
        // type is examined.
        UvUpdateManager.getUvIpData(NuCStringUtil.INSTANCE.uvNativeIPDress(), new AdIpLambda(adStateManager));
        String nuStand = adStateManager.adBean.getNuStand();
        // The hashCode switch is confirmed with equals. Any nuStand other than open, inter or na
        // returns without loading.
        switch (nuStand.hashCode()) {
            case 3417674:
                if (nuStand.equals("open")) {
                    // vpnState records the state at request time so the cache check above can
                    // compare it later. isLoading stays true until a callback clears it.
                    // adIdPosition must be a valid index into nuIds; the load callbacks advance it
                    // and reset it.
                    OpenRequest.request(adStateManager);
                    return;
                }
                return;
            case 100361436:
                if (nuStand.equals("inter")) {
                    InterRequest.request(adStateManager);
                    return;
                }
                return;
            case 3507:
                if (nuStand.equals("na")) {
                    // AdLoadedListener receives the loaded native ad; NativeLoadListener handles
                    // failures and clicks.
                    NativeRequest.request(adStateManager);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
