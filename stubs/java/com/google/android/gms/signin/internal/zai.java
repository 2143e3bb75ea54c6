// Stand-in for a Play services sign-in parcelable built by the creator zzb: its constructor only.
package com.google.android.gms.signin.internal;

public class zai {
    public zai(int versionCode, com.google.android.gms.common.internal.zat request) {
    }
}
