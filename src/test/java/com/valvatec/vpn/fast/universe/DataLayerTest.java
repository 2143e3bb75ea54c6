/*
 * Tests the data layer end to end against one MockWebServer shared by the whole class.
 * UvParmaHelper builds JSON payloads, UvDao stores them in a Room table, and UvUpdateManager
 * uploads rows, keeping failed ones with a retry count. DmInstallListener reports the install
 * once, while CacheAppUtil and DmAdDataStore keep typed preferences and ad counters. Database work
 * runs through onWorker, and asynchronous uploads are awaited through await and waitFor, since
 * both finish off the test thread. Each test starts with an empty table, no recorded posts and no
 * queued answers.
 */
package com.valvatec.vpn.fast.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.valvatec.vpn.fast.universe.datastore.UvDao;
import com.valvatec.vpn.fast.universe.datastore.UvDataBase;
import com.valvatec.vpn.fast.universe.datastore.UvDataTab;
import com.valvatec.vpn.fast.universe.datastore.UvParmaHelper;
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil;
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil;
import com.valvatec.vpn.fast.universe.tools.DataCacheTools;
import com.valvatec.vpn.fast.universe.tools.DmAdDataStore;
import com.valvatec.vpn.fast.universe.tools.DmInstallListener;
import com.valvatec.vpn.fast.universe.update.UvDeviceInfo;
import com.valvatec.vpn.fast.universe.update.UvUpdateManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/** The data and telemetry layer: payloads, the nu_data table, uploads with retry, the install report, preferences. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /** Telemetry bodies as received (a copy each); answers for bodies holding "\"n\":" or "single" come from testAnswers. */
    private static final List<String> posts = Collections.synchronizedList(new ArrayList<>());
    /**
     * Answers queued by a test, taken one per matching request; when the queue is empty, the
     * request falls back to a plain 200.
     */
    private static final Deque<MockResponse> testAnswers = new ConcurrentLinkedDeque<>();
    private static MockWebServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The IP lookup always gets a fixed address and is not recorded.
                if (request.getPath().equals("/ip")) {
                    return new MockResponse().setBody("{\"ip\":\"192.0.2.7\"}");
                }
                // The request body can be read only once, so it is kept as a string before being
                // stored and matched.
                String body = request.getBody().readUtf8();
                posts.add(request.getPath() + " " + body);
                // Only bodies carrying these markers take a queued answer, so other posts get the
                // default response and leave the queue alone.
                MockResponse answer = body.contains("\"n\":") || body.contains("single") ? testAnswers.poll() : null;
                return answer != null ? answer : new MockResponse();
            }
        });
        server.start();
        // The NU_C stand-in's backend URLs follow this setting, from NuApp's start on.
        System.setProperty("nu.backend.url", server.url("/").toString());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        // Cleared so that later test classes in this process do not point at a stopped server.
        System.clearProperty("nu.backend.url");
        server.shutdown();
    }

    @Before
    public void setUp() throws Exception {
        // Retries on connection failure are off, so a dropped connection reaches the upload code
        // as a failure instead of being sent again.
        UvUpdateManager.okHttpClient = new OkHttpClient.Builder().retryOnConnectionFailure(false).build();
        // Clearing the table runs on a worker, since the test thread is the main thread.
        onWorker(() -> {
            UvDataBase.Companion.getUvDao().deleteAll();
            return null;
        });
        posts.clear();
        testAnswers.clear();
    }

    @Test
    public void payloadOfEachTypeCarriesItsFields() throws Exception {
        Bundle referrer = new Bundle();
        referrer.putString("install_referrer", "utm_source=referFb");
        referrer.putLong("referrer_click_timestamp_seconds", 17L);
        ReferrerDetails detail = new ReferrerDetails(referrer);
        JSONObject info = new JSONObject().put("ad_unit", "unit-1");
        // Types 0 to 3 are built in one worker call; type 2 takes the referrer details and type 3
        // the extra JSON.
        JSONObject[] payloads = onWorker(() -> new JSONObject[]{
                UvParmaHelper.INSTANCE.spareParma(0, null, null),
                UvParmaHelper.INSTANCE.spareParma(1, null, null),
                UvParmaHelper.INSTANCE.spareParma(2, detail, null),
                UvParmaHelper.INSTANCE.spareParma(3, null, info)});

        for (JSONObject payload : payloads) {
            // NuApp's IP lookup needs isOnLine (a public web site): without it the address stays empty.
            assertEquals(UvDeviceInfo.ip, payload.getString(NuCStringUtil.uvDally()));
            // These keys are checked on every payload type, not only on one.
            assertFalse(payload.getString(NuCStringUtil.uvLimpid()).isEmpty());
            // The payload carries the user id that CacheAppUtil keeps, which is checked below to
            // be non-empty.
            assertEquals(CacheAppUtil.INSTANCE.getUserId(), payload.getString(NuCStringUtil.uvConvex()));
            assertEquals(RuntimeEnvironment.getApplication().getPackageName(), payload.getString(NuCStringUtil.uvScandium()));
            assertEquals("nobleman", payload.getString(NuCStringUtil.uvCrossarm()));
            assertFalse(payload.has(NuCStringUtil.uvHangmen()));
        }
        assertFalse(CacheAppUtil.INSTANCE.getUserId().isEmpty());
        // uvSen differs between two payloads built back to back, so it is not a fixed value.
        assertNotEquals(payloads[0].getString(NuCStringUtil.uvSen()), payloads[1].getString(NuCStringUtil.uvSen()));
        // Type 0 has none of the type-specific sections.
        assertFalse(payloads[0].has("tunisia") || payloads[0].has("damage") || payloads[0].has("usc"));
        // Type 1 adds an empty tunisia object.
        assertEquals(0, payloads[1].getJSONObject("tunisia").length());
        JSONObject install = payloads[2];
        // The install payload copies the referrer string into possemen and its click timestamp,
        // 17, into volvo.
        assertTrue(install.getString("damage").startsWith("build/"));
        assertEquals("utm_source=referFb", install.getString("possemen"));
        assertEquals(17L, install.getLong("volvo"));
        assertEquals("spalding", install.getString("wore"));
        assertFalse(install.getString("trend").isEmpty());
        assertTrue(install.has("precious") && install.has("cuddly"));
        assertEquals("egg", install.getString("wormy"));
        // Type 3 nests the given JSON under usc.
        assertEquals("unit-1", payloads[3].getJSONObject("usc").getString("ad_unit"));
    }

    @Test
    public void recordGoesIntoNuDataAndComesBack() throws Exception {
        UvDao dao = UvDataBase.Companion.getUvDao();
        List<UvDataTab> stored = onWorker(() -> {
            // Rows are built from value, upNum and upTime; the database assigns dataId on insert.
            dao.insert(new UvDataTab("{\"a\":1}", 2, 100L));
            dao.insert(new UvDataTab("{\"b\":2}", 0, 200L));
            return dao.getTabList();
        });
        assertEquals(2, stored.size());
        Map<String, UvDataTab> byValue = byValue(stored);
        assertEquals(2, byValue.get("{\"a\":1}").upNum);
        assertEquals(100L, byValue.get("{\"a\":1}").upTime);
        assertEquals(200L, byValue.get("{\"b\":2}").upTime);
        // Generated ids are positive and distinct.
        assertTrue(stored.get(0).dataId > 0 && stored.get(1).dataId > 0);
        assertNotEquals(stored.get(0).dataId, stored.get(1).dataId);

        List<UvDataTab> after = onWorker(() -> {
            dao.deleteAll();
            return dao.getTabList();
        });
        assertTrue(after.isEmpty());
    }

    @Test
    public void failedUploadKeepsRecordsUpToFiveTriesAnd200ClearsThem() throws Exception {
        UvDao dao = UvDataBase.Companion.getUvDao();
        // A dropped connection: every record is stored again with upNum + 1, one already at 5 is dropped.
        testAnswers.add(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        // The three rows start at upNum 0, 4 and 5; on failure, 0 becomes 1, 4 becomes 5, and the
        // row already at 5 is discarded, leaving two.
        await(UvUpdateManager.uvUpAllData(Arrays.asList(
                new UvDataTab("{\"n\":0}", 0, 1L), new UvDataTab("{\"n\":4}", 4, 2L), new UvDataTab("{\"n\":5}", 5, 3L))));
        List<UvDataTab> kept = onWorker(dao::getTabList);
        Map<String, UvDataTab> byValue = byValue(kept);
        assertEquals(2, kept.size());
        assertEquals(1, byValue.get("{\"n\":0}").upNum);
        // upTime is kept unchanged when a row is stored again.
        assertEquals(1L, byValue.get("{\"n\":0}").upTime);
        assertEquals(5, byValue.get("{\"n\":4}").upNum);

        // A non-200 answer counts as a failure too; the record at 5 goes now.
        testAnswers.add(new MockResponse().setResponseCode(500));
        posts.clear();
        // The kept rows go out as one JSON array in a single POST to /uv/release, which is why
        // only one post is recorded.
        await(UvUpdateManager.uvUpAllData(kept));
        assertEquals(1, posts.size());
        assertTrue(posts.get(0).startsWith("/uv/release ["));
        JSONArray sent = new JSONArray(posts.get(0).substring("/uv/release ".length()));
        assertEquals(2, sent.length());
        assertTrue(sent.getJSONObject(0).has("n"));
        kept = onWorker(dao::getTabList);
        assertEquals(1, kept.size());
        assertEquals("{\"n\":0}", kept.get(0).value);
        // This row went 0 → 1 → 2 over two failures; the other reached 5 on the first failure and
        // was dropped on this one.
        assertEquals(2, kept.get(0).upNum);

        // A 200 clears the sent rows only; a row stored after the list was read stays. Escapes arrive as stored.
        onWorker(() -> {
            // Inserted directly rather than through the batch, to show that a 200 deletes only the
            // rows it sent.
            dao.insert(new UvDataTab("{\"later\":1}", 0, 4L));
            return null;
        });
        List<UvDataTab> batch = new ArrayList<>(kept);
        batch.add(new UvDataTab("{\"n\":1,\"s\":\"a\\\"b\\u003d\"}", 0, 5L));
        testAnswers.add(new MockResponse().setResponseCode(200));
        posts.clear();
        // The batch carries the n marker, so it takes the queued 200.
        await(UvUpdateManager.uvUpAllData(batch));
        assertEquals("a\"b=", new JSONArray(posts.get(0).substring("/uv/release ".length())).getJSONObject(1).getString("s"));
        kept = onWorker(dao::getTabList);
        assertEquals(1, kept.size());
        assertEquals("{\"later\":1}", kept.get(0).value);

        // A single send that fails is stored with upNum 0 for the next batch.
        testAnswers.add(new MockResponse().setResponseCode(503));
        await(UvUpdateManager.uvUpOther("{\"single\":1}"));
        // A single value is posted as its raw JSON object, not wrapped in an array.
        assertTrue(posts.contains("/uv/release {\"single\":1}"));
        kept = onWorker(dao::getTabList);
        assertEquals(2, kept.size());
        assertEquals(0, byValue(kept).get("{\"single\":1}").upNum);
    }

    @Test
    public void installIsReportedOnceWithoutPlayStore() throws Exception {
        // NuApp's own listener answers first (its work waits for the main looper); then this one starts afresh.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to about ten seconds for the startup report and its install flag before
        // resetting both.
        waitFor(() -> CacheAppUtil.INSTANCE.getInstallTime() && !installReports().isEmpty());
        // Clearing the flag lets the new listener report again.
        CacheAppUtil.INSTANCE.setInstallTime(false);
        posts.clear();
        DmInstallListener listener = new DmInstallListener();
        // The Play Store is absent: the referrer service answers SERVICE_UNAVAILABLE, the install is still reported.
        listener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE);
        shadowOf(Looper.getMainLooper()).idle();
        // The report is posted off the test thread, so the test polls for it.
        waitFor(() -> installReports().size() == 1);
        assertTrue(CacheAppUtil.INSTANCE.getInstallTime());
        // A second callback finds the install flag set and posts nothing.
        listener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE);
        shadowOf(Looper.getMainLooper()).idle();
        // Waits a second, so that a second report sent in error would have arrived before the
        // count is checked.
        Thread.sleep(1000);
        List<JSONObject> reports = installReports();
        assertEquals(1, reports.size());
        assertTrue(reports.get(0).getString("damage").startsWith("build/"));
        // Without referrer details, the report has no possemen field.
        assertFalse(reports.get(0).has("possemen"));
    }

    private static List<JSONObject> installReports() throws Exception {
        List<JSONObject> reports = new ArrayList<>();
        // Iterating a synchronized list needs its own lock, since the dispatcher thread may add
        // posts at the same time.
        synchronized (posts) {
            for (String post : posts) {
                // Each entry is the path, a space, then the body, so the JSON starts after the
                // first space.
                if (post.contains("\"damage\"")) reports.add(new JSONObject(post.substring(post.indexOf(' ') + 1)));
            }
        }
        return reports;
    }

    @Test
    public void preferencesKeepTheirTypesAndAdCountersCount() throws Exception {
        CacheAppUtil cache = CacheAppUtil.INSTANCE;
        cache.setAuto_d(3);
        // Reading and then writing through the property gives 4, checking that the stored int
        // round-trips.
        cache.setAuto_d(cache.getAuto_d() + 1);
        cache.setRefer(true);
        cache.setToDay_Time(1234567890123L);
        cache.setAppTmpSize(0.25f);
        cache.setProxyName("Dallas");
        assertEquals(4, (int) cache.getAuto_d());
        assertTrue(cache.isRefer());
        assertEquals(1234567890123L, (long) cache.getToDay_Time());
        assertEquals(0.25f, cache.getAppTmpSize(), 0f);
        assertEquals("Dallas", cache.getProxyName());
        // Each delegate resolves its preferences once per process (possibly under an earlier test's app).
        assertEquals(4, stored(cache, "auto_d").get(NuCStringUtil.dmAutoDiss()));
        assertEquals(Boolean.TRUE, stored(cache, "isRefer").get(NuCStringUtil.dmReferKey()));
        assertEquals(1234567890123L, stored(cache, "toDay_Time").get(NuCStringUtil.dmToDay()));
        assertEquals(0.25f, stored(cache, "appTmpSize").get("tmp_size"));

        // Shows and clicks count per slot and overall; clearing starts a new day.
        DmAdDataStore ads = DmAdDataStore.INSTANCE;
        ads.clearDataStore();
        // Every show also adds to the overall count under dmAllStr: two for nuOpen and one for
        // dmBack make 3.
        ads.addAdShowNum("nuOpen");
        ads.addAdShowNum("nuOpen");
        ads.addAdShowNum("dmBack");
        DmAdDataStore.addAdTouchNum("dmBack");
        assertEquals(2, ads.getAdShowNum("nuOpen"));
        assertEquals(3, ads.getAdShowNum(NuCStringUtil.dmAllStr()));
        assertEquals(1, ads.getAdTouchNum("dmBack"));
        // Touch counts are kept separately from show counts, and per slot.
        assertEquals(0, ads.getAdTouchNum("nuOpen"));
        assertEquals(1, ads.getAdTouchNum(NuCStringUtil.dmAllStr()));
        ads.clearDataStore();
        // After clearing, the overall count is back to 0.
        assertEquals(0, ads.getAdShowNum(NuCStringUtil.dmAllStr()));
    }

    private static Map<String, ?> stored(CacheAppUtil cache, String property) throws Exception {
        // Kotlin keeps a delegated property's delegate in a field named property$delegate;
        // reflection reaches it to read the SharedPreferences behind it.
        java.lang.reflect.Field delegate = CacheAppUtil.class.getDeclaredField(property + "$delegate");
        delegate.setAccessible(true);
        return ((android.content.SharedPreferences)
                ((DataCacheTools<?>) delegate.get(cache)).dataCacheDelegate.getValue()).getAll();
    }

    private static Map<String, UvDataTab> byValue(List<UvDataTab> tabs) {
        Map<String, UvDataTab> map = new HashMap<>();
        // A later row with the same value replaces an earlier one; the tests use distinct values.
        for (UvDataTab tab : tabs) map.put(tab.value, tab);
        return map;
    }

    /** Room refuses the main thread, which is the test thread under Robolectric. */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        // Waits at most 20 seconds for the result.
        return Executors.newSingleThreadExecutor().submit(work).get(20, TimeUnit.SECONDS);
    }

    private static void await(Job job) throws InterruptedException {
        // waitFor returns quietly on timeout, so it is this assertion that fails a job that never
        // completes.
        waitFor(job::isCompleted);
        assertTrue(job.isCompleted());
    }

    private static void waitFor(Callable<Boolean> condition) throws InterruptedException {
        // Polls up to 200 times, 50 ms apart, about ten seconds in all; an exception from the
        // condition counts as not yet true.
        for (int i = 0; i < 200; i++) {
            try {
                if (condition.call()) return;
            } catch (Exception ignored) {
                // not yet
            }
            Thread.sleep(50);
        }
    }
}
