// Stand-in for a Play services sign-in parcelable built by the creator zzb: its constructor only.
package com.google.android.gms.signin.internal;

public class zag {
    public zag(String token, java.util.ArrayList grantedScopes) {
    }
}
