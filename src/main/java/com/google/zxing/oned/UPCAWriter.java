/*
 * Adapter that plays one of many unrelated roles, chosen by classId, with the working object kept
 * in subWriter. Each public method casts subWriter to the type its role needs. Those roles include
 * encoding UPC-A barcodes through an EAN-13 writer, writing JSON, wrapping a ContentInfo, passing
 * window insets to the children of a CoordinatorLayout, turning analytics events into Crashlytics
 * log lines, queueing uncaught-exception handling, and several Task continuations. A constructor
 * must pair a role with a matching delegate before any role-specific method is called.
 */
package com.google.zxing.oned;

import android.content.ClipData;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.impl.WorkDatabase;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzam;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener;
import com.google.android.gms.internal.ads.zzbjh;
import com.google.android.gms.internal.ads.zzfzc;
import com.google.android.gms.internal.appset.zzr;
import com.google.android.gms.measurement.internal.zzer;
import com.google.android.gms.measurement.internal.zzet;
import com.google.android.gms.measurement.internal.zzev;
import com.google.android.gms.measurement.internal.zzfu;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.measurement.internal.zzik;
import com.google.android.gms.measurement.internal.zzlh;
import com.google.android.gms.measurement.internal.zzlo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.zzw;
import com.google.android.material.button.MaterialButton.OnPressedChangeListener;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.HandleUncaughtExceptionTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.WriteToLogTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore.LogBreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import okio._UtilKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class implements every interface its roles need, but a call works only if subWriter holds
 * the type that method casts to.
 */
public class UPCAWriter implements
        OnApplyWindowInsetsListener,
        zzfzc, BaseOnConnectionFailedListener,
        Continuation, zzlo, zzev, OnPressedChangeListener,
        AnalyticsEventReceiver, BreadcrumbSource, ObjectConstructor, Writer {

    /**
     * The delegate's type depends on classId, and each method casts it to the type it expects.
     * A mismatch fails with ClassCastException.
     */
    public Object subWriter;

    // Selects which role this instance plays.
    public int classId;

    /**
     * Stores the id and delegate without checking them, so the caller must supply a delegate whose
     * type matches the methods it will call.
     */
    public UPCAWriter(int id, Object delegate) {
        classId = id;
        subWriter = delegate;
    }

    /**
     * Builds a default delegate for the role. For example, id 11 gets a ConcurrentHashMap and id
     * 28 a LinkedHashSet. Id 24 leaves subWriter null. Any id without a case, such as 0, gets the
     * EAN8Writer that both encode overloads require.
     */
    public UPCAWriter(int i) {
        classId = i;

        switch (i) {
            case 11:
                subWriter = new ConcurrentHashMap<>();
                break;
            case 12:
                zzdq requestConfig = new zzdq();
                // The config starts with this one entry in zzd, which addNetworkExtrasBundle may
                // later remove.
                requestConfig.zzd.add("B3EEABB8EE11C2BE770B684D95219ECB");
                subWriter = requestConfig;
                break;
            case 23:
                subWriter = new Bundle();
                break;
            case 24:
                // subWriter stays null here; onEvent tolerates that, but methods that dereference
                // it throw NullPointerException until registerBreadcrumbHandler assigns a handler.
                break;
            case 28:
                subWriter = new LinkedHashSet<>();
                break;
            default:
                subWriter = new EAN8Writer(1);
                break;
        }
    }

    public UPCAWriter(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(21, materialButtonToggleGroup);
    }

    public UPCAWriter(WorkDatabase workDatabase) {
        classId = 10;
        // Throws NullPointerException naming the parameter if workDatabase is null, so subWriter
        // is never null in role 10.
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        subWriter = workDatabase;
    }

    public UPCAWriter(ContentInfo info) {
        classId = 7;
        // Calling getClass() makes a null argument fail here rather than later, inside getSource,
        // getClip or getFlags.
        info.getClass();
        subWriter = info;
    }

    @Override
    public void zza(String str, Bundle bundle) {
        // TextUtils.isEmpty treats null as empty, so a null name logs the bundle. Any non-empty
        // name throws IllegalStateException.
        if (!TextUtils.isEmpty(str)) {
            zzik measurement = (zzik) subWriter;
            measurement.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            zzik measurement = (zzik) subWriter;
            zzgd scion = (zzgd) measurement.mOverlayViewGroup;
            scion.zzr.getClass();
            // Logs the bundle as an "_err" event with origin "auto", stamped with the current
            // wall-clock time.
            measurement.zzE("auto", "_err", bundle, true, true, System.currentTimeMillis());
        }
    }

    /**
     * Stores the bundle in zzb, keyed by the adapter's class name. Because that class always
     * equals itself, only the "_emulatorLiveAds" flag decides removal, and getBoolean returns
     * false when the key is absent.
     */
    public final void addNetworkExtrasBundle(Bundle bundle) {
        zzdq request = (zzdq) subWriter;
        request.getClass();
        String adapterName = AdMobAdapter.class.getName();
        request.zzb.putBundle(adapterName, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            ((zzdq) subWriter).zzd.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Expects subWriter to hold a parameterized EnumSet type. EnumSet<Color> yields an empty
     * EnumSet of Color. A raw type, or an argument such as a wildcard that is not a Class, throws
     * JsonIOException.
     */
    @Override
    public Object construct() {
        Type type = (Type) subWriter;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) subWriter).toString());
        } else {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            } else {
                throw new JsonIOException("Invalid EnumSet type: " + ((Type) subWriter).toString());
            }
        }
    }

    @Override
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int i2, Map map) {
        // Only UPC_A is accepted; any other format throws IllegalArgumentException before the
        // delegate is touched.
        if (barcodeFormat != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + barcodeFormat);
        } else {
            // UPC-A is EAN-13 with a leading zero
            return ((EAN8Writer) subWriter).encode("0" + str, BarcodeFormat.EAN_13, i, i2, map);
        }
    }

    @Override
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int i2) {
        // Passes a null hints map to the five-argument overload.
        return encode(str, barcodeFormat, i, i2, null);
    }

    /**
     * Builds a fresh context from the builder's current encoders and null-handling flag on each
     * call, so changes to the builder affect later calls.
     */
    public void encode(Object obj, java.io.Writer writer) throws IOException {
        JsonValueObjectEncoderContext context = new JsonValueObjectEncoderContext(
                writer,
                ((JsonDataEncoderBuilder) subWriter).objectEncoders,
                ((JsonDataEncoderBuilder) subWriter).valueEncoders,
                ((JsonDataEncoderBuilder) subWriter).fallbackEncoder,
                ((JsonDataEncoderBuilder) subWriter).ignoreNullValues
        );
        context.add(obj);
        context.maybeUnNest();
        // Flushing pushes any JSON still buffered in the context's writer out to the caller's
        // writer before returning.
        context.jsonWriter.flush();
    }

    /**
     * Reads from the argument rather than subWriter, so this and isItalic work in any role.
     */
    public int getWeight(Object entry) {
        return ((FontFileResourceEntry) entry).getWeight();
    }

    public boolean isItalic(Object entry) {
        return ((FontFileResourceEntry) entry).isItalic();
    }

    @Override
    public void zza(String str, int i, Throwable throwable, byte[] bytes, Map map) {
        // Forwards all five arguments unchanged to zzI.
        zzlh handler = (zzlh) subWriter;
        handler.zzI(str, i, throwable, bytes, map);
    }

    @Override
    public void zza(Throwable th) {
        // Reports the failure under a fixed label, then records an "sgf" event whose reason is
        // th.getMessage(), which may be null.
        zzt.zza.zzh.zzt("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        zzaa signalGenerator = (zzaa) subWriter;
        _UtilKt.zzc(signalGenerator.zzr, signalGenerator.zzj_2, "sgf", new Pair("sgf_reason", th.getMessage()));
        zze.zzm(6);
    }

    @Override
    public void zzb(Object result) {
        // The cast throws ClassCastException if the continuation receives any other result type.
        zzam loaded = (zzam) result;
        zze.zze("Initialized webview successfully for SDKCore.");
    }

    /**
     * Role 7 accessors: the wrapped object and the next three getters read straight from the
     * stored ContentInfo.
     */
    public ContentInfo getWrapped() {
        return (ContentInfo) subWriter;
    }

    public int getSource() {
        return ((ContentInfo) subWriter).getSource();
    }

    public ClipData getClip() {
        return ((ContentInfo) subWriter).getClip();
    }

    public int getFlags() {
        return ((ContentInfo) subWriter).getFlags();
    }

    /**
     * Picks a level logger from i, then calls it according to the argument count. For example, i =
     * 5, z = false, z2 = true with two arguments calls zzg.zzc(a, b, str).
     */
    public final void zza(int i, String str, List list, boolean z, boolean z2) {
        zzer levelLogger;
        // Since the switch uses i - 1, i = 1 selects zzk and i = 4 selects zzl. Because case 2 is
        // absent, i = 3 and any other value fall to zzj.
        switch (i - 1) {
            case 0: {
                zzet logger = ((zzgd) ((zzfu) subWriter).mOverlayViewGroup).zzm;
                zzgd.zzR(logger);
                levelLogger = logger.zzk;
                break;
            }
            case 1:
                // When both flags are set, z takes precedence over z2.
                if (z) {
                    zzet logger = ((zzgd) ((zzfu) subWriter).mOverlayViewGroup).zzm;
                    zzgd.zzR(logger);
                    levelLogger = logger.zze;
                } else if (z2) {
                    zzet logger = ((zzgd) ((zzfu) subWriter).mOverlayViewGroup).zzm;
                    zzgd.zzR(logger);
                    levelLogger = logger.zzd;
                } else {
                    zzet logger = ((zzgd) ((zzfu) subWriter).mOverlayViewGroup).zzm;
                    zzgd.zzR(logger);
                    levelLogger = logger.zzf;
                }
                break;
            case 3: {
                zzet logger = ((zzgd) ((zzfu) subWriter).mOverlayViewGroup).zzm;
                zzgd.zzR(logger);
                levelLogger = logger.zzl;
                break;
            }
            case 4:
                if (z) {
                    zzet logger = ((zzgd) ((zzfu) subWriter).mOverlayViewGroup).zzm;
                    zzgd.zzR(logger);
                    levelLogger = logger.zzh;
                } else if (z2) {
                    zzet logger = ((zzgd) ((zzfu) subWriter).mOverlayViewGroup).zzm;
                    zzgd.zzR(logger);
                    levelLogger = logger.zzg;
                } else {
                    zzet logger = ((zzgd) ((zzfu) subWriter).mOverlayViewGroup).zzm;
                    zzgd.zzR(logger);
                    levelLogger = logger.zzi;
                }
                break;
            default: {
                zzet logger = ((zzgd) ((zzfu) subWriter).mOverlayViewGroup).zzm;
                zzgd.zzR(logger);
                levelLogger = logger.zzj;
            }
        }

        // list must not be null; its size chooses the logger overload.
        int size = list.size();
        switch (size) {
            case 1:
                Object first = list.get(0);
                levelLogger.zzb(first, str);
                return;
            case 2:
                Object firstArg = list.get(0);
                Object secondArg = list.get(1);
                levelLogger.zzc(firstArg, secondArg, str);
                return;
            case 3:
                Object arg0 = list.get(0);
                Object arg1 = list.get(1);
                Object arg2 = list.get(2);
                // With three arguments the message comes first, unlike the one- and two-argument
                // overloads, where it comes last.
                levelLogger.zzd(str, arg0, arg1, arg2);
                return;
            default:
                // An empty list or one with more than three entries logs only the message, and the
                // arguments are dropped.
                levelLogger.zza(str);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) subWriter;
        // Equal insets skip all work, so repeated identical dispatches cause no redundant layout
        // requests.
        if (!ObjectsCompat.equals(coordinatorLayout.mLastInsets, windowInsetsCompat)) {
            coordinatorLayout.mLastInsets = windowInsetsCompat;
            boolean hasTopInset;
            // For example, a top inset of 24 sets hasTopInset, so the status-bar background is
            // drawn.
            if (windowInsetsCompat.getSystemWindowInsetTop() > 0) {
                hasTopInset = true;
            } else {
                hasTopInset = false;
            }

            coordinatorLayout.mDrawStatusBarBackground = hasTopInset;
            // The layout may skip drawing only when there is neither a top inset nor a background
            // to paint.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            // impl carries the insets returned by each behavior to the next child, so later
            // children see what earlier ones left.
            WindowInsetsCompat impl = windowInsetsCompat;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();

                for (int index = 0; index < childCount; ++index) {
                    View child = coordinatorLayout.getChildAt(index);
                    // Only children that fit system windows and have a behavior are offered
                    // insets, in index order. The loop stops at the first behavior whose result is
                    // consumed.
                    if (ViewCompat.getFitsSystemWindows(child)
                            && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).mBehavior != null
                            && (impl = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).mBehavior
                                    .onApplyWindowInsets(coordinatorLayout, child, impl)).isConsumed()) {
                        break;
                    }
                }
            }

            // A layout pass is requested whenever the insets changed, whether or not any child
            // consumed them.
            coordinatorLayout.requestLayout();
        }

        // Returns the insets as received, not the value the children's behaviors returned.
        return windowInsetsCompat;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((OnConnectionFailedListener) subWriter).onConnectionFailed(connectionResult);
    }

    /**
     * This setter and setLastBaselineToBottomHeight accept a value and do nothing.
     */
    public void setFirstBaselineToTopHeight(int i) {
    }

    public void setLastBaselineToBottomHeight(int i) {
    }

    @Override
    public void onEvent(Bundle bundle, String str) {
        LogBreadcrumbHandler interopHandler = (LogBreadcrumbHandler) subWriter;
        if (interopHandler != null) {
            try {
                String eventJson = serializeEvent(bundle, str);
                String message = "$A$:" + eventJson;
                CrashlyticsCore crashlyticsCore = interopHandler.f$0;
                crashlyticsCore.getClass();
                // The timestamp is relative to core start: a current time of 10500 ms and a
                // startTime of 10000 give 500.
                long timestamp = System.currentTimeMillis() - crashlyticsCore.startTime;
                CrashlyticsController controller = crashlyticsCore.controller;
                controller.getClass();
                WriteToLogTask logTask = new WriteToLogTask(controller, timestamp, message);
                // The write runs on the controller's background worker, not on the calling thread.
                controller.backgroundWorker.submit(logTask);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * For example, name "purchase" and a bundle holding item = "x" give
     * {"name":"purchase","parameters":{"item":"x"}}. JSONObject.put throws JSONException for a NaN
     * or infinite number value.
     */
    public static String serializeEvent(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();

        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            parameters.put(key, value);
        }

        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public void registerBreadcrumbHandler(LogBreadcrumbHandler handler) {
        // Replacing subWriter with the handler is what enables onEvent; any previous delegate is
        // discarded.
        subWriter = handler;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Holding the controller's lock means concurrent uncaught exceptions are queued one at a time.
     */
    public final void onUncaughtException(zzbjh settings, Thread thread, Throwable e) {
        CrashlyticsController controller = (CrashlyticsController) subWriter;
        synchronized (controller) {
            Objects.toString(e);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            Date crashDate = new Date();
            CrashlyticsBackgroundWorker backgroundWorker = controller.backgroundWorker;
            HandleUncaughtExceptionTask crashTask = new HandleUncaughtExceptionTask(controller, crashDate, e, thread, settings);
            zzw resultTask;
            // Under tailLock the crash task is chained after all work already queued on the
            // worker, and the tail then advances to a continuation of it. This keeps tasks
            // submitted later queued behind the crash handling.
            synchronized (backgroundWorker.tailLock) {
                resultTask = backgroundWorker.tail.continueWithTask(
                        backgroundWorker.executor, new zza(backgroundWorker, crashTask, 12)
                );
                CrashlyticsBackgroundWorker.IgnoreResult tailContinuation = new CrashlyticsBackgroundWorker.IgnoreResult(29, backgroundWorker);
                backgroundWorker.tail = resultTask.continueWith(backgroundWorker.executor, tailContinuation);
            }

            try {
                // Waits for the crash task. Any exception from the wait is swallowed, so the
                // handler returns normally.
                Utils.awaitEvenIfOnMainThread(resultTask);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public String toString() {
        // Only role 7 has a custom form that wraps the ContentInfo's own string; every other role
        // uses Object's default.
        switch (classId) {
            case 7:
                return "ContentInfoCompat{" + (ContentInfo) subWriter + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public Object then(Task task) {
        // Role 16 maps app set ID failures. Every other role returns a completed task holding a
        // snapshot of subWriter's collection.
        switch (classId) {
            case 16:
                zzr client = (zzr) subWriter;
                // The cast to zzw is evaluated only for a failed task, so a successful task of
                // another type passes through.
                if (!task.isSuccessful() && !((zzw) task).zzd) {
                    Exception exception = task.getException();
                    if (exception instanceof ApiException) {
                        int statusCode = ((ApiException) exception).mStatus.zzc;
                        // Code 15 becomes a timeout error, codes 17 and 43001 to 43003 retry
                        // through client.zzb, and 43000 becomes an internal error. Other codes and
                        // non-ApiException failures return the original task.
                        switch (statusCode) {
                            case 15:
                                task = Tasks.forException(
                                        new Exception("The operation to get app set ID timed out. Please try again later."));
                                break;
                            case 17:
                            case 43001:
                            case 43002:
                            case 43003:
                                task = client.zzb.getAppSetIdInfo();
                                break;
                            case 43000:
                                task = Tasks.forException(
                                        new Exception(
                                                "Failed to get app set ID due to an internal error. Please try again later."));
                        }
                    }
                }

                return task;
            default:
                // Copying into a new list means later changes to the shared set or map do not
                // alter the returned result. A LinkedHashSet, as in role 28, keeps its insertion
                // order in the copy.
                ArrayList copy = new ArrayList();
                copy.addAll((Collection) subWriter);
                return Tasks.forResult(copy);
        }
    }
}
