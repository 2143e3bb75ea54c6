/*
 * Tests how AdManager.request loads ads into an AdStateManager slot. It works against the config
 * parsed from the local cache, the show and click counters in DmAdDataStore, the refer gate and
 * the slot's list of ad ids. Loads are counted through StandInAds.loadedIds and finish only when
 * idle() runs the main looper, so a slot stays in isLoading between the request and idle.
 * AdsTestBase resets these counters and caches before each test.
 */
package com.valvatec.vpn.fast.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;
import com.valvatec.vpn.fast.universe.databean.AdBean;
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil;
import com.valvatec.vpn.fast.universe.tools.DmAdDataStore;
import com.valvatec.vpn.fast.universe.tools.DmFireManager;
import com.valvatec.vpn.fast.universe.tools.DmFireManagerInitType;
import com.valvatec.vpn.fast.universe.tools.ad.AdManager;
import com.valvatec.vpn.fast.universe.tools.ad.AdStateManager;
import com.valvatec.vpn.fast.universe.viewpage.NuApp;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsRequestTest extends AdsTestBase {
    @Test
    public void cachedConfigurationParsesIntoAdBeansAtStart() {
        // The cached JSON parses to eleven AdBeans: index 0 is the overall-caps entry and the
        // slots follow, with index 1 standing for open and index 10 for na.
        List<AdBean> list = new Gson().fromJson(CacheAppUtil.INSTANCE.getAdLocalCache(), new DmFireManagerInitType().getType());
        assertEquals(11, list.size());
        assertEquals("open", list.get(1).getNuStand());
        assertEquals("na", list.get(10).getNuStand());
        // Equality with DmFireManager.adList shows the app loaded this same cached list at start.
        assertEquals(list, DmFireManager.adList);
    }

    @Test
    public void requestLoadsCachesWaitsWhileLoadingAndReloadsWhenStale() {
        AdStateManager s = slot("req", "inter", "a", 5, 5, "inter-1");
        AdManager.request(s);
        assertTrue(s.isLoading);
        // A request made while loading starts nothing new: loadedIds still holds only the first
        // id.
        AdManager.request(s);
        assertEquals(Arrays.asList("inter-1"), StandInAds.loadedIds);
        idle();
        assertTrue(s.adCache instanceof InterstitialAd);
        assertFalse(s.isLoading);
        assertEquals("inter-1", s.id);
        // A fresh cache satisfies the request, so the load count stays at one.
        AdManager.request(s);
        assertEquals(1, StandInAds.loadedIds.size());
        // Loaded off the VPN, the cache is not reused on it.
        NuApp.isVType = true;
        try {
            AdManager.request(s);
            assertEquals(2, StandInAds.loadedIds.size());
            idle();
        } finally {
            NuApp.isVType = false;
        }
        // A load time 41 minutes in the past counts as stale: the cache is dropped and a third
        // load starts.
        s.time = System.currentTimeMillis() - 41 * 60_000L;
        AdManager.request(s);
        assertNull(s.adCache);
        assertEquals(3, StandInAds.loadedIds.size());
    }

    @Test
    public void showAndClickCapsStopALoad() {
        // The overall caps are set high, so only the slot's own caps of one show and one click
        // apply.
        overallCaps(40, 40);
        AdStateManager s = slot("capped", "inter", "a", 1, 1, "cap-1");
        DmAdDataStore.INSTANCE.addAdShowNum("capped");
        assertNoLoad(s);
        DmAdDataStore.INSTANCE.clearDataStore();
        DmAdDataStore.INSTANCE.addAdTouchNum("capped");
        assertNoLoad(s);
        DmAdDataStore.INSTANCE.clearDataStore();
        // The overall display cap is now 1, so one show on any other slot blocks this one.
        overallCaps(1, 40);
        DmAdDataStore.INSTANCE.addAdShowNum("another");
        assertNoLoad(s);
        DmAdDataStore.INSTANCE.clearDataStore();
        overallCaps(40, 1);
        DmAdDataStore.INSTANCE.addAdTouchNum("another");
        assertNoLoad(s);
        DmAdDataStore.INSTANCE.clearDataStore();
        // With all counters cleared, the request loads the slot's single id.
        AdManager.request(s);
        assertEquals(Arrays.asList("cap-1"), StandInAds.loadedIds);
    }

    @Test
    public void referGateFollowsNuType() {
        // Type a always passes the gate, type b never passes and blocks the load, and type c
        // follows the refer flag in CacheAppUtil.
        assertTrue(AdManager.isReferAd(slot("ga", "inter", "a", 5, 5, "g")));
        AdStateManager never = slot("gb", "inter", "b", 5, 5, "g");
        assertFalse(AdManager.isReferAd(never));
        assertNoLoad(never);
        AdStateManager other = slot("gc", "inter", "c", 5, 5, "g");
        CacheAppUtil.INSTANCE.setRefer(true);
        assertTrue(AdManager.isReferAd(other));
        CacheAppUtil.INSTANCE.setRefer(false);
        assertFalse(AdManager.isReferAd(other));
    }

    @Test
    public void failingIdsMoveOnThenOneMorePassThenStop() {
        AdStateManager s = slot("fail", "inter", "a", 5, 5, "", " ");
        AdManager.request(s);
        idle();
        // Both ids fail; the slot tries them in order and then makes one more full pass, so each
        // id is tried twice before loading stops.
        assertEquals(Arrays.asList("", " ", "", " "), StandInAds.loadedIds);
        assertFalse(s.isLoading);
        // After giving up, the position is back at 0 and isReload is set for a later request.
        assertEquals(0, s.adIdPosition);
        assertTrue(s.isReload);
        assertNull(s.adCache);

        // A native slot retries the native load, not an interstitial one.
        StandInAds.reset();
        // After the first id fails, the native slot moves on to the next one and still ends up
        // with a NativeAd.
        AdStateManager n = slot("nfail", "na", "a", 5, 5, "", "native-ok");
        AdManager.request(n);
        idle();
        assertEquals(Arrays.asList("", "native-ok"), StandInAds.loadedIds);
        assertTrue(n.adCache instanceof NativeAd);
        assertFalse(n.isLoading);
    }

    /**
     * Asserts that a request neither starts loading nor adds an id to loadedIds; callers rely on
     * loadedIds being empty beforehand.
     */
    private static void assertNoLoad(AdStateManager s) {
        AdManager.request(s);
        assertFalse(s.isLoading);
        assertTrue(StandInAds.loadedIds.isEmpty());
    }
}
