// Stand-in for the Play services ads internal hashed-shingle entry (hash, text, length) that the class
// com.facebook.appevents.FlushStatistics reads from its queue.
package com.google.android.gms.internal.ads;

public final class zzbcy {
    public final long zza;
    public final String zzb;
    public final int zzc;

    public zzbcy(long hash, String text, int length) {
        this.zza = hash;
        this.zzb = text;
        this.zzc = length;
    }
}
