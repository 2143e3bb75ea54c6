/*
 * Tests showing ads from a slot: checkAdShow for an interstitial, showNativeAd for a native ad,
 * and the revenue total kept by UtilExt.subFbParam. Shows run on a Robolectric activity. Their
 * callbacks, and the load they depend on, finish only when idle() runs the main looper. The
 * database record and the IP lookup finish on other threads, so the test polls for them. Shared
 * counters, logged events and the backend's IP answer come from AdsTestBase.
 */
package com.valvatec.vpn.fast.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valvatec.vpn.fast.universe.datastore.UvDataBase;
import com.valvatec.vpn.fast.universe.datastore.UvDataTab;
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil;
import com.valvatec.vpn.fast.universe.tools.DmAdDataStore;
import com.valvatec.vpn.fast.universe.tools.UtilExt;
import com.valvatec.vpn.fast.universe.tools.ad.AdManager;
import com.valvatec.vpn.fast.universe.tools.ad.AdShowManager;
import com.valvatec.vpn.fast.universe.tools.ad.AdStateManager;
import com.valvatec.vpn.fast.universe.viewpage.NuApp;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsShowTest extends AdsTestBase {
    @Test
    public void showingCountsAShowAndAClickAndClearsTheCache() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdStateManager s = slot("shown", "inter", "a", 5, 5, "show-1");
        int[] done = {0};
        // With no cached ad, the callback runs at once and nothing is counted.
        AdShowManager.INSTANCE.checkAdShow(activity, s, () -> { done[0]++; return Unit.INSTANCE; });
        assertEquals(1, done[0]);

        AdManager.request(s);
        idle();
        StandInAds.clickOnShow = true;
        // clickOnShow makes this show also report a click, which the touch counter checked below
        // picks up.
        AdShowManager.INSTANCE.checkAdShow(activity, s, () -> { done[0]++; return Unit.INSTANCE; });
        // While the ad is showing, the callback is held back; it runs only once idle() completes
        // the show.
        assertEquals(1, done[0]);
        idle();
        assertEquals(2, done[0]);
        assertNull(s.adCache);
        assertEquals(1, DmAdDataStore.INSTANCE.getAdShowNum("shown"));
        assertEquals(1, DmAdDataStore.INSTANCE.getAdTouchNum("shown"));
        // adIsShow is false again after the show.
        assertFalse(NuApp.adIsShow);
    }

    @Test
    public void nativeShowPaidEventAddsARowToNuData() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdStateManager s = slot("nat", "na", "a", 5, 5, "native-1");
        // unset marks the ip field, so the loop below can tell when the lookup has written it.
        s.ip = "unset";
        AdManager.request(s);
        idle();
        // The lookup before the load answers the slot's ip ("" offline: getUvIpData checks isOnLine first).
        for (int i = 0; i < 250 && "unset".equals(s.ip); i++) {
            Thread.sleep(20);
        }
        assertTrue(s.ip, s.ip.isEmpty() || s.ip.equals(OLD_IP));
        s.ip = OLD_IP;
        // From here on, /ip answers NEW_IP, so a lookup made at show time differs from the OLD_IP
        // set on the slot.
        ipAnswer = NEW_IP;
        NativeAdView view = new NativeAdView(activity);
        AdShowManager.INSTANCE.showNativeAd(activity, (NativeAd) s.adCache, s, true, view);
        assertNull(s.adCache);
        assertEquals(1, DmAdDataStore.INSTANCE.getAdShowNum("nat"));
        // The native ad is placed into the given view as its single child.
        assertEquals(1, view.getChildCount());

        String record = null;
        for (int i = 0; i < 250 && record == null; i++) {
            // Rows are read off the main thread, which Room requires; each pass scans for a
            // NativeAd record that names slot nat.
            for (UvDataTab row : offMain(() -> UvDataBase.Companion.getUvDao().getTabList())) {
                if (row.value.contains("NativeAd") && row.value.contains("\"nat\"")) {
                    record = row.value;
                }
            }
            Thread.sleep(20);
        }
        // kerouac must hold the ip the slot had, OLD_IP; quahog holds NEW_IP from the show-time
        // lookup, or is empty when that lookup found no network.
        assertTrue(String.valueOf(record), record != null && record.contains("\"kerouac\":\"" + OLD_IP + "\"")
                && record.matches(".*\"quahog\":\"(" + NEW_IP + ")?\".*"));
        // Its revenue was reported too.
        assertEquals(new BigDecimal("0.002"), AppEventsLogger.loggedPurchases.get(0));
    }

    @Test
    public void revenueTotalFiresAtThresholdAndResets() {
        // 4000 micros is 0.004; it is added to the running total and logged as one event of that
        // value.
        UtilExt.subFbParam(new AdValue(AdValue.PrecisionType.PRECISE, "USD", 4000));
        assertEquals(0.004f, CacheAppUtil.INSTANCE.getAppTmpSize(), 1e-6f);
        assertEquals(0.004, FirebaseAnalytics.loggedEvents.get(0).second.getDouble("value"), 1e-9);
        assertEquals(1, FirebaseAnalytics.loggedEvents.size());

        // 7000 more micros bring the total to 0.011, which passes the threshold: two more events
        // arrive, the last one carrying the total, and the stored total resets to 0.
        UtilExt.subFbParam(new AdValue(AdValue.PrecisionType.ESTIMATED, "USD", 7000));
        List<Pair<String, Bundle>> events = FirebaseAnalytics.loggedEvents;
        assertEquals(3, events.size());
        assertEquals("Total_Ads_revenue_001", events.get(2).first);
        assertEquals(0.011, events.get(2).second.getDouble("value"), 1e-6);
        assertEquals("ESTIMATED", UtilExt.pType(new AdValue(AdValue.PrecisionType.ESTIMATED, "USD", 1)));
        assertEquals(0f, CacheAppUtil.INSTANCE.getAppTmpSize(), 0f);
    }

    private static <T> T offMain(Callable<T> work) throws Exception {
        // Runs the work on a new single-thread executor and blocks until its result is ready.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
