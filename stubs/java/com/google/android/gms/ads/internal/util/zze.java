// Stand-in for the Play services ads internal logger used by the classes FlushStatistics and UPCAWriter.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    private zze() {
    }

    /** Whether messages of this log level are written. */
    public static boolean zzm(int level) {
        return Log.isLoggable("Ads", level);
    }

    public static void zze(String message) {
        Log.i("Ads", message);
    }
}
