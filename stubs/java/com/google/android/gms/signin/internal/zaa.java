// Stand-in for a Play services sign-in parcelable built by the creator zzb: its constructor only.
package com.google.android.gms.signin.internal;

public class zaa {
    public zaa(int versionCode, int connectionResultCode, android.content.Intent rawAuthResolutionIntent) {
    }
}
