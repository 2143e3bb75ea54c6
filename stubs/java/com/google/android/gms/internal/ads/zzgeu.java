// Stand-in for a Play services ads internal type that the class com.facebook.appevents.FlushStatistics uses (an HPKE key-encapsulation mechanism).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface zzgeu {
    zzfd zza(byte[] recipientPublicKey) throws GeneralSecurityException;

    byte[] zzb();
}
