/*
 * Static helpers for ad revenue reporting, connectivity checks and country flags. subFbParam
 * converts an AdValue to currency units and logs it to Firebase Analytics and the Facebook logger.
 * It also keeps a running total in CacheAppUtil, which it reports and resets once the total
 * reaches 0.01, and pType supplies the precision label it uses. adp builds a JSON revenue record,
 * showLineFlag maps a country name to a drawable, and isOnLine tests network access by opening a
 * URL. The names and keys in subFbParam and showLineFlag come from NuCStringUtil, so its library
 * must be loaded first.
 */
package com.valvatec.vpn.fast.universe.tools;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;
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

public abstract class UtilExt {
    /**
     * Builds the ad revenue payload with a fixed currency, bidding type, network and version.
     * adValue is not null-checked, and a null extra leaves out that key.
     * pinpoint is the value in micros, as AdValue reports it.
     */
    public static final JSONObject adp(String old, String newValue, AdValue adValue, String requestId, String extra, String po) {
        // Any throwable, including a NullPointerException from these checks or from reading a null
        // adValue, is rethrown unchanged through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(old, "old");
            Intrinsics.checkNotNullParameter(newValue, "new");
            Intrinsics.checkNotNullParameter(requestId, "requestId");
            Intrinsics.checkNotNullParameter(po, "po");
            // The value goes in as raw micros, so getValueMicros of 2500 is stored as 2500 under
            // pinpoint, not as 0.0025.
            return new JSONObject().put("pinpoint", adValue.getValueMicros()).put("tissue", "USD").put("mafia", "bidding").put("chaff", "admob").put("total", requestId).put("stunt", po).put("belfast", extra).put("octoroon", "").put("kerouac", old).put("quahog", newValue).put("finesse", "21.3.0");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final boolean isOnLine() {
        try {
            // A nu.online.url system property can override the URL; any IOException, such as a
            // timeout, counts as offline. The call blocks, and on Android's main thread it throws
            // NetworkOnMainThreadException, which is not caught here.
            new URL(System.getProperty("nu.online.url", "https://www.google.com")).openStream();
            return true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final int showLineFlag(String country) {
        Intrinsics.checkNotNullParameter(country, "country");
        NuCStringUtil nuCStringUtil = NuCStringUtil.INSTANCE;
        // The first exact, case-sensitive match in this fixed order wins; a name that equals none
        // of the native values gives R.mipmap.vpn_default.
        return Intrinsics.areEqual(country, nuCStringUtil.montserrat()) ? R.mipmap.montserrat : Intrinsics.areEqual(country, nuCStringUtil.uk()) ? R.mipmap.uk : Intrinsics.areEqual(country, nuCStringUtil.us()) ? R.mipmap.us : Intrinsics.areEqual(country, nuCStringUtil.gm()) ? R.mipmap.germany : Intrinsics.areEqual(country, nuCStringUtil.france()) ? R.mipmap.france : Intrinsics.areEqual(country, nuCStringUtil.mali()) ? R.mipmap.mali : Intrinsics.areEqual(country, nuCStringUtil.venezuela()) ? R.mipmap.venezuela : R.mipmap.vpn_default;
    }

    /* Reports ad revenue to Firebase and Facebook and sends a total event once the accumulated amount reaches 0.01. */
    public static final void subFbParam(AdValue adValue) {
        try {
            CacheAppUtil cacheAppUtil = CacheAppUtil.INSTANCE;
            // The stored running total is read first so that this revenue can be added to it
            // below.
            float storedSize = cacheAppUtil.getAppTmpSize();
            // AdValue is in micros; the events, the purchase and the running total use currency units.
            double revenue = adValue.getValueMicros() / 1000000.0;
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(NuApp.app);
            NuCStringUtil nuCStringUtil = NuCStringUtil.INSTANCE;
            String eventName = nuCStringUtil.uvAIR();
            Bundle bundle = new Bundle();
            bundle.putDouble("value", revenue);
            bundle.putString("currency", nuCStringUtil.uvMType());
            bundle.putString(nuCStringUtil.uvPType(), pType(adValue));
            analytics.logEvent(eventName, bundle);
            NuApp app = NuApp.app;
            Intrinsics.checkNotNull(app);
            AppEventsLogger logger = AppEventsLogger.newLogger(app);
            // Building the BigDecimal from String.valueOf keeps the printed decimal, so 0.0025
            // stays 0.0025 and not the long binary expansion new BigDecimal(double) would give.
            BigDecimal amount = new BigDecimal(String.valueOf(revenue));
            Currency currency = Currency.getInstance(nuCStringUtil.uvMType());
            Bundle parameters = BundleKt.bundleOf(new Pair(nuCStringUtil.uvPType(), pType(adValue)));
            // Like the SDK's own crash shield, a failing purchase log is swallowed, not thrown.
                try {
                    logger.logPurchase(amount, currency, parameters);
                } catch (Throwable e) {
                    e.toString();
                }
            // The total is kept as a float: a stored 0.008 plus 0.0025 gives about 0.0105, which
            // reaches 0.01, so it is logged and 0 is stored; a sum below 0.01 is stored for the
            // next call.
            float appTmpSize = (float) (storedSize + revenue);
            double total = appTmpSize;
            if (total >= 0.01) {
                FirebaseAnalytics totalAnalytics = FirebaseAnalytics.getInstance(NuApp.app);
                Bundle totalBundle = new Bundle();
                totalBundle.putDouble("value", total);
                totalBundle.putString("currency", nuCStringUtil.uvMType());
                totalBundle.putString(nuCStringUtil.uvPType(), pType(adValue));
                totalAnalytics.logEvent("Total_Ads_revenue_001", totalBundle);
                appTmpSize = 0.0f;
            }
            cacheAppUtil.setAppTmpSize(appTmpSize);
        } catch (Exception e) {
            // Any exception, such as a null NuApp.app or an invalid currency code, drops the rest
            // of the report, and the stored total keeps its old value.
            e.toString();
        }
    }

    public static final String pType(AdValue adValue) {
        int precision = adValue.getPrecisionType();
        // Precision codes 0 to 3 map to UNKNOWN, ESTIMATED, PUBLISHER_PROVIDED and PRECISE; any
        // other code gives "Invalid".
        return precision != 0 ? precision != 1 ? precision != 2 ? precision != 3 ? "Invalid" : "PRECISE" : "PUBLISHER_PROVIDED" : "ESTIMATED" : "UNKNOWN";
    }

    /* Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked, and the original exception leaves adp as
        // it was thrown.
        throw (T) thrown;
    }
}
