// Stand-in for the Play services ads internal comparator that orders zzbcy entries by hash, for the queue the
// class com.facebook.appevents.FlushStatistics fills.
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public final class zzgpn implements Comparator<zzbcy> {
    public zzgpn(int unused) {
    }

    @Override
    public int compare(zzbcy a, zzbcy b) {
        return Long.compare(a.zza, b.zza);
    }
}
