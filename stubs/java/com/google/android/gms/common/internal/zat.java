// Stand-in for a Play services internal parcelable built by the creator zzb: its constructor and creator only.
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import com.google.android.gms.appset.zzb;

public class zat {
    public static final Parcelable.Creator<zat> CREATOR = new zzb(7);

    public zat(int versionCode, android.accounts.Account account, int sessionId, com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccountHint) {
    }
}
