// Stand-in for a Play services internal parcelable built by the creator zzb: its constructor and creator only.
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import com.google.android.gms.appset.zzb;

public class zav {
    public static final Parcelable.Creator<zav> CREATOR = new zzb(8);

    public zav(int versionCode, android.os.IBinder accountAccessorBinder, com.google.android.gms.common.ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
    }
}
