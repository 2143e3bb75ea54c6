// Stand-in for the Play services class Status: the constructor the creator zzb uses.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public final class Status {
    /** The status code (read by the UPCAWriter's App Set error mapping). */
    public final int zzc;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent,
            ConnectionResult connectionResult) {
        zzc = statusCode;
    }
}
