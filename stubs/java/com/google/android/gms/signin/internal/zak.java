// Stand-in for a Play services sign-in parcelable built by the creator zzb: its constructor only.
package com.google.android.gms.signin.internal;

public class zak {
    public zak(int versionCode, com.google.android.gms.common.ConnectionResult connectionResult, com.google.android.gms.common.internal.zav response) {
    }
}
