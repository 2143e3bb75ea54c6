// Stand-in for a Play services ads internal type that the class com.facebook.appevents.FlushStatistics uses (the output of a key encapsulation: shared secret and encapsulated key).
package com.google.android.gms.internal.ads;

public final class zzfd {
    public final byte[] zza;
    public final byte[] zzb;

    public zzfd(byte[] sharedSecret, int unused, byte[] encapsulatedKey) {
        this.zza = sharedSecret;
        this.zzb = encapsulatedKey;
    }
}
