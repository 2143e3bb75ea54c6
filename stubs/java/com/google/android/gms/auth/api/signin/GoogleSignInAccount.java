// Stand-in for the Play services sign-in class GoogleSignInAccount: the constructor and creator the creator
// zzb uses.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.appset.zzb;

import java.util.ArrayList;

public class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new zzb(2);

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl,
            String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, ArrayList scopes,
            String givenName, String familyName) {
    }
}
