// Stand-in for the Play services measurement logger of one level (com.google.android.gms.measurement.internal.zzer):
// a message with zero to three arguments, written to the android log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzer {
    private final int priority;

    public zzer(int priority) {
        this.priority = priority;
    }

    public void zza(String message) {
        Log.println(priority, "FA", message);
    }

    public void zzb(Object arg, String message) {
        zza(message + ": " + arg);
    }

    public void zzc(Object arg1, Object arg2, String message) {
        zza(message + ": " + arg1 + ", " + arg2);
    }

    public void zzd(String message, Object arg1, Object arg2, Object arg3) {
        zza(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
