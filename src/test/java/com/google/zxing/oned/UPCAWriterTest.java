/*
 * Covers several roles of UPCAWriter, each picked by the int passed to its constructor and by its
 * other arguments. Role 0 acts as a UPC-A barcode writer, as an EnumSet constructor from a Gson
 * type and as a window-insets listener; role 12 builds ad requests; role 16 is a continuation that
 * maps app-set errors; and role 3 is a task that copies a list. The static serializeEvent is
 * tested as well. The tests share no state apart from the TEST_DEVICE id expected in built
 * requests.
 */
package com.google.zxing.oned;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.appset.zzr;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.zzw;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UPCAWriterTest {
    /**
     * Identifier that the role-12 builder adds to a request's test devices; used here only for
     * membership checks.
     */
    private static final String TEST_DEVICE = "B3EEABB8EE11C2BE770B684D95219ECB";

    @Test
    public void upcAIsEan13WithLeadingZero() throws Exception {
        UPCAWriter writer = new UPCAWriter(0);
        // UPC-A output must equal EAN-13 output for the same digits with a 0 in front:
        // 036000291452 becomes 0036000291452.
        assertEquals(new EAN13Writer().encode("0036000291452", BarcodeFormat.EAN_13, 200, 80),
                writer.encode("036000291452", BarcodeFormat.UPC_A, 200, 80, null));
        // The UPC-A writer rejects the EAN_13 format with IllegalArgumentException, even for
        // digits that are valid EAN-13.
        assertThrows(IllegalArgumentException.class,
                () -> writer.encode("0036000291452", BarcodeFormat.EAN_13, 200, 80, null));
    }

    @Test
    public void enumSetConstructorNeedsElementType() {
        // The anonymous TypeToken subclass keeps the generic argument TimeUnit, which an EnumSet
        // needs in order to be built; the result is empty and still mutable.
        Object set = new UPCAWriter(0, new TypeToken<EnumSet<TimeUnit>>() {}.getType()).construct();
        assertEquals(EnumSet.noneOf(TimeUnit.class), set);
        assertTrue(((EnumSet<TimeUnit>) set).add(TimeUnit.SECONDS));
        // The raw EnumSet.class gives no element type, so construction fails with JsonIOException.
        assertThrows(JsonIOException.class, () -> new UPCAWriter(0, EnumSet.class).construct());
    }

    @Test
    public void serializeEventWritesNameAndParameters() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("qty", 2);
        JSONObject event = new JSONObject(UPCAWriter.serializeEvent(bundle, "buy"));
        assertEquals("buy", event.getString("name"));
        assertEquals(2, event.getJSONObject("parameters").getInt("qty"));
        // Only the bundle's own key appears under parameters; the event name sits beside it, not
        // inside it.
        assertEquals(1, event.getJSONObject("parameters").length());
    }

    @Test
    public void networkExtrasGoUnderAdMobAdapterAndLiveAdsDropTheTestDevice() {
        UPCAWriter builder = new UPCAWriter(12);
        zzdq request = (zzdq) builder.subWriter;
        Bundle extras = new Bundle();
        builder.addNetworkExtrasBundle(extras);
        // The extras bundle is stored as the same instance, under the AdMobAdapter class name, in
        // the request's zzb bundle.
        assertSame(extras, request.zzb.getBundle(AdMobAdapter.class.getName()));
        // Without the live-ads flag, the builder puts TEST_DEVICE into the request's zzd set.
        assertTrue(request.zzd.contains(TEST_DEVICE));

        Bundle live = new Bundle();
        live.putBoolean("_emulatorLiveAds", true);
        // With _emulatorLiveAds set to true, the same call replaces the extras and takes
        // TEST_DEVICE out again, so the flag is checked on every call.
        builder.addNetworkExtrasBundle(live);
        assertSame(live, request.zzb.getBundle(AdMobAdapter.class.getName()));
        assertFalse(request.zzd.contains(TEST_DEVICE));
    }

    @Test
    public void changedInsetsReachTheBehaviorOfAChildThatFitsSystemWindows() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View child = new View(parent.getContext());
        // The behavior's onApplyWindowInsets is reached here through a child that fits system
        // windows.
        child.setFitsSystemWindows(true);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(10, 10);
        List<WindowInsetsCompat> received = new ArrayList<>();
        params.mBehavior = new CoordinatorLayout.Behavior() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout layout, View view, WindowInsetsCompat insets) {
                received.add(insets);
                return insets;
            }
        };
        parent.addView(child, params);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        UPCAWriter listener = new UPCAWriter(0, parent);
        assertSame(insets, listener.onApplyWindowInsets(parent, insets));
        // Applying identical insets a second time is not forwarded, so received keeps a single
        // entry.
        listener.onApplyWindowInsets(parent, insets);
        assertEquals(Arrays.asList(insets), received);
        // After the insets are applied, the parent is set to draw its status bar background.
        assertTrue(parent.mDrawStatusBarBackground);
    }

    private static Task failed(int statusCode) {
        // Builds a failed task whose ApiException carries the given status code.
        return Tasks.forException(new ApiException(new Status(1, statusCode, null, null, null)));
    }

    @Test
    public void appSetErrorsAreMapped() {
        Task retry = Tasks.forResult("retried");
        // The zzr wrapper supplies the retry task, which codes 17 and 43001 to 43003 return in
        // place of the failure.
        UPCAWriter continuation = new UPCAWriter(16, new zzr(() -> retry));
        // Code 15 becomes a new failed task whose message mentions a timeout.
        assertTrue(((Task) continuation.then(failed(15))).getException().getMessage().contains("timed out"));
        for (int code : new int[] {17, 43001, 43002, 43003}) {
            assertSame(retry, continuation.then(failed(code)));
        }
        assertTrue(((Task) continuation.then(failed(43000))).getException().getMessage().contains("internal error"));
        zzw cancelled = (zzw) failed(15);
        // Marked cancelled, a task with code 15 comes back unchanged below, so cancellation is
        // checked before the status code.
        cancelled.zzd = true;
        // Code 8, a cancelled task, a failure that is not an ApiException and a success each pass
        // through as the same object.
        for (Task task : new Task[] {failed(8), cancelled, Tasks.forException(new IllegalStateException()), Tasks.forResult("id")}) {
            assertSame(task, continuation.then(task));
        }
    }

    @Test
    public void listCopyTaskIsDetachedFromItsSource() {
        List<String> source = new ArrayList<>(Arrays.asList("a", "b"));
        Task copy = (Task) new UPCAWriter(3, source).then(Tasks.forResult(null));
        // Adding to the source after then returns leaves the result at two items, so the list has
        // been copied by then.
        source.add("c");
        assertEquals(Arrays.asList("a", "b"), copy.getResult());
    }
}
