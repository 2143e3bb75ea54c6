// Stand-in machinery shared by the Google Mobile Ads SDK stand-ins in this folder (no SDK counterpart): loads answer
// on the main looper, a blank ad unit id fails as in the SDK, a full-screen show calls the callbacks in the SDK's
// order. Its static fields let tests steer the stand-in.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class StandInAds {
    /** When true, every full-screen show also clicks (onAdClicked before dismissal). */
    public static boolean clickOnShow;
    /** Value (micros) and precision of the AdValue that paid events carry. */
    public static long paidValueMicros = 2000L;
    public static int paidPrecision = AdValue.PrecisionType.PRECISE;
    /** The ad unit id of every load call, in order. */
    public static final List<String> loadedIds = new ArrayList<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    public static void reset() {
        clickOnShow = false;
        paidValueMicros = 2000L;
        paidPrecision = AdValue.PrecisionType.PRECISE;
        loadedIds.clear();
    }

    public static AdValue paidValue() {
        return new AdValue(paidPrecision, "USD", paidValueMicros);
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Answers a load on the main looper: a blank id fails with code 1 (invalid request), any other id loads. */
    public static <T> void load(String adUnitId, AdLoadCallback<T> callback, Supplier<T> ad) {
        loadedIds.add(String.valueOf(adUnitId));
        MAIN.post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onAdFailedToLoad(invalidId());
            } else {
                callback.onAdLoaded(ad.get());
            }
        });
    }

    static LoadAdError invalidId() {
        return new LoadAdError(1, "Invalid request: the ad unit ID is blank.", "com.google.android.gms.ads");
    }

    /** One show of a full-screen ad, posted on the main looper; a second show of the same ad fails. */
    public static void show(boolean alreadyShown, Supplier<FullScreenContentCallback> callback,
                            Supplier<OnPaidEventListener> paidListener) {
        MAIN.post(() -> {
            FullScreenContentCallback cb = callback.get();
            if (alreadyShown) {
                if (cb != null) {
                    cb.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
            OnPaidEventListener paid = paidListener.get();
            if (paid != null) {
                paid.onPaidEvent(paidValue());
            }
            if (cb != null) {
                if (clickOnShow) {
                    cb.onAdClicked();
                }
                cb.onAdDismissedFullScreenContent();
            }
        });
    }
}
