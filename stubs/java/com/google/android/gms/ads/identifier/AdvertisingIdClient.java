/*
 * Stand-in for the Google Play services class com.google.android.gms.ads.identifier.AdvertisingIdClient:
 * the Play services host program that keeps the advertising id is not on this machine. It answers one
 * random id per process, with ad tracking not limited, and refuses the main thread as the real one does.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.os.Looper;

import java.util.UUID;

public class AdvertisingIdClient {
    private static final String ID = UUID.randomUUID().toString();

    public static Info getAdvertisingIdInfo(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
        return new Info(ID, false);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
