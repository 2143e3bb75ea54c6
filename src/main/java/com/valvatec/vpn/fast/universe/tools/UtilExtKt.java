package com.valvatec.vpn.fast.universe.tools;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.facebook.Profile$Companion;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.internal.AutomaticAnalyticsLogger;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.internal.measurement.zzds;
import com.google.android.gms.internal.measurement.zzef;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.valvatec.vpn.fast.universe.R;
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil;
import com.valvatec.vpn.fast.universe.viewpage.NuApp;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Currency;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.json.JSONObject;

public abstract class UtilExtKt {
    /**
     * Builds the ad revenue payload with a fixed currency, bidding type, network and version.
     * adValue is not null-checked, and a null extra leaves out that key.
     */
    public static final JSONObject adp(String old, String newValue, AdValue adValue, String requestId, String extra, String po) {
        try {
            Intrinsics.checkNotNullParameter(old, "old");
            Intrinsics.checkNotNullParameter(newValue, "new");
            Intrinsics.checkNotNullParameter(requestId, "requestId");
            Intrinsics.checkNotNullParameter(po, "po");
            return new JSONObject().put("pinpoint", adValue.zzc).put("tissue", "USD").put("mafia", "bidding").put("chaff", "admob").put("total", requestId).put("stunt", po).put("belfast", extra).put("octoroon", "").put("kerouac", old).put("quahog", newValue).put("finesse", "21.3.0");
        } catch (Throwable e) {
            // JSONObject.put throws the checked JSONException, for example on a non-finite
            // revenue. It is rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    /**
     * Blocking network call, so it must run off the main thread. There Android throws
     * NetworkOnMainThreadException, which neither catch handles. Any I/O failure yields false.
     */
    public static final boolean isOnLine() {
        try {
            new URL("https://www.google.com").openStream();
            return true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Compares against the native names in a fixed order. The first match wins, and anything else
     * gets the default icon. Needs the native library loaded.
     */
    public static final int showLineFlag(String country) {
        Intrinsics.checkNotNullParameter(country, "country");
        NuCStringUtil nuCStringUtil = NuCStringUtil.INSTANCE;
        return Intrinsics.areEqual(country, nuCStringUtil.montserrat()) ? R.mipmap.montserrat : Intrinsics.areEqual(country, nuCStringUtil.uk()) ? R.mipmap.uk : Intrinsics.areEqual(country, nuCStringUtil.us()) ? R.mipmap.us : Intrinsics.areEqual(country, nuCStringUtil.gm()) ? R.mipmap.germany : Intrinsics.areEqual(country, nuCStringUtil.france()) ? R.mipmap.france : Intrinsics.areEqual(country, nuCStringUtil.mali()) ? R.mipmap.mali : Intrinsics.areEqual(country, nuCStringUtil.venezuela()) ? R.mipmap.venezuela : R.mipmap.vpn_default;
    }

    /* Reports ad revenue to Firebase and Facebook and sends a total event once the accumulated amount reaches 0.01. */
    public static final void subFbParam(AdValue adValue) {
        try {
            CacheAppUtil cacheAppUtil = CacheAppUtil.INSTANCE;
            KProperty property = CacheAppUtil.$$delegatedProperties[8];
            // The stored sum is read first and written last, so an exception anywhere between is
            // swallowed and leaves it unchanged.
            float storedSize = ((Number) CacheAppUtil.appTmpSize$delegate.getValue(cacheAppUtil, property)).floatValue();
            double revenue = adValue.zzc;
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics();
            NuCStringUtil nuCStringUtil = NuCStringUtil.INSTANCE;
            String eventName = nuCStringUtil.uvAIR();
            Bundle bundle = new Bundle();
            bundle.putDouble("value", adValue.zzc);
            bundle.putString("currency", nuCStringUtil.uvMType());
            bundle.putString(nuCStringUtil.uvPType(), pType(adValue));
            zzef analyticsCore = analytics.zzb;
            analyticsCore.zzV(new zzds(analyticsCore, null, eventName, bundle, false));
            Profile$Companion companion = AppEventsLogger.Companion;
            NuApp app = NuApp.app;
            Intrinsics.checkNotNull(app);
            AppEventsLogger logger = new AppEventsLogger(app);
            BigDecimal amount = new BigDecimal(String.valueOf((double) adValue.zzc));
            Currency currency = Currency.getInstance(nuCStringUtil.uvMType());
            Bundle parameters = BundleKt.bundleOf(new Pair(nuCStringUtil.uvPType(), pType(adValue)));
            AppEventsLoggerImpl loggerImpl = logger.loggerImpl;
            // A logger marked as crashing is skipped. Its errors go to the crash shield and are
            // not thrown.
            if (!CrashShieldHandler.isObjectCrashing(loggerImpl)) {
                try {
                    AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled();
                    loggerImpl.logPurchase(amount, currency, parameters, false);
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(loggerImpl, e);
                }
            }
            // Revenue is accumulated in a float. Example: stored 0.004 plus 0.007 gives 0.011,
            // which reaches 0.01, so the total event fires and 0 is stored. Stored 0.003 plus
            // 0.004 gives 0.007, which is kept for the next call.
            float appTmpSize = (float) (storedSize + revenue);
            double total = appTmpSize;
            if (total >= 0.01) {
                FirebaseAnalytics totalAnalytics = AnalyticsKt.getAnalytics();
                Bundle totalBundle = new Bundle();
                totalBundle.putDouble("value", total);
                totalBundle.putString("currency", nuCStringUtil.uvMType());
                totalBundle.putString(nuCStringUtil.uvPType(), pType(adValue));
                zzef totalCore = totalAnalytics.zzb;
                totalCore.zzV(new zzds(totalCore, null, "Total_Ads_revenue_001", totalBundle, false));
                appTmpSize = 0.0f;
            }
            CacheAppUtil.appTmpSize$delegate.setValue(cacheAppUtil, CacheAppUtil.$$delegatedProperties[8], appTmpSize);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Maps precision codes 0 to 3 to names; any other code gives "Invalid".
     */
    public static final String pType(AdValue adValue) {
        int precision = adValue.zza;
        return precision != 0 ? precision != 1 ? precision != 2 ? precision != 3 ? "Invalid" : "PRECISE" : "PUBLISHER_PROVIDED" : "ESTIMATED" : "UNKNOWN";
    }

    /* Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
