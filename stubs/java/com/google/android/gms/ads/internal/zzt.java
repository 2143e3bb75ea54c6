// Stand-in for the Google Mobile Ads internal singletons holder (com.google.android.gms.ads.internal.zzt): its
// exception reporter, as the UPCAWriter calls it.
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzt {
    public static final zzt zza = new zzt();

    public final Reporter zzh = new Reporter();

    public static final class Reporter {
        /** Reports an exception caught at the named place. */
        public void zzt(String where, Throwable throwable) {
            Log.w("Ads", where, throwable);
        }
    }
}
