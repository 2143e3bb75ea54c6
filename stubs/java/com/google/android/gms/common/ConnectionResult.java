// Stand-in for the Play services class ConnectionResult: the constructor and creator the creator zzb uses.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcelable;

import com.google.android.gms.appset.zzb;

public class ConnectionResult {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new zzb(13);

    public ConnectionResult(int versionCode, int statusCode, PendingIntent pendingIntent, String message) {
    }
}
