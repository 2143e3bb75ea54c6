/*
 * Holds the set-up shared by AdsRequestTest and AdsShowTest. Before each test it starts a local
 * MockWebServer and points the app's backend at it. It also clears the ad counters, logged events
 * and revenue total kept in static state, so no test sees another's loads or shows. Helpers build
 * ad lists and slots and drain the main looper, where load and show callbacks are delivered.
 */
package com.valvatec.vpn.fast.universe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.StandInAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valvatec.vpn.fast.universe.databean.AdBean;
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil;
import com.valvatec.vpn.fast.universe.tools.DmAdDataStore;
import com.valvatec.vpn.fast.universe.tools.DmFireManager;
import com.valvatec.vpn.fast.universe.tools.ad.AdStateManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;

/** Shared set-up of the Ads*Test classes: a local backend answering /ip, a clean stand-in, counters and caps. */
abstract class AdsTestBase {
    /**
     * Two distinct addresses, so a stored record shows which lookup produced each value.
     */
    static final String OLD_IP = "198.51.100.1";
    static final String NEW_IP = "203.0.113.7";
    /** What the backend's /ip answers. */
    volatile String ipAnswer = OLD_IP;
    final MockWebServer backend = new MockWebServer();

    @Before
    public void cleanAds() throws IOException {
        backend.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only paths ending in /ip get an address, and every other request gets an empty
                // JSON object; ipAnswer is read on the server's thread, hence volatile.
                return new MockResponse().setBody(request.getPath().endsWith("/ip") ? "{\"ip\":\"" + ipAnswer + "\"}" : "{}");
            }
        });
        backend.start();
        // Set after start, so the URL carries the port the server actually bound.
        System.setProperty("nu.backend.url", backend.url("/").toString());
        // Clears static state that would otherwise carry over between tests in the same process.
        StandInAds.reset();
        FirebaseAnalytics.loggedEvents.clear();
        AppEventsLogger.loggedPurchases.clear();
        AdStateManager.nativeSuccess = null;
        DmAdDataStore.INSTANCE.clearDataStore();
        CacheAppUtil.INSTANCE.setAppTmpSize(0f);
    }

    @After
    public void stopBackend() throws IOException {
        backend.shutdown();
    }

    /** Entry 0 of the ad list (the overall caps) plus ten slots, as AdManager reads it. */
    static void overallCaps(int display, int touch) {
        List<Object> list = new ArrayList<>();
        // Entry 0, named dmAllStr, carries only the overall display and click caps and has an
        // empty id list; entries 1 to 10 each get one id, a display cap of 10 and a click cap of
        // 3.
        list.add(new AdBean("dmAllStr", "a", new ArrayList<>(), display, touch, ""));
        for (int i = 1; i <= 10; i++) {
            list.add(new AdBean("slot" + i, "a", Arrays.asList("standin-" + i), 10, 3, "inter"));
        }
        DmFireManager.adList = list;
    }

    /**
     * Arguments follow AdBean's order: name, type, ids, display cap, click cap, stand.
     */
    static AdStateManager slot(String name, String stand, String type, int display, int touch, String... ids) {
        return new AdStateManager(new AdBean(name, type, Arrays.asList(ids), display, touch, stand));
    }

    static void idle() {
        // Runs every task queued on the main looper, which is where ad load and show callbacks
        // arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
