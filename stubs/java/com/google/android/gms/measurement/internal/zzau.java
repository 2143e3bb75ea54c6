// Stand-in for a Play services measurement parcelable (an event: name, params, origin, time); the
// creator zzb (id 20) builds it and zzb.zza(zzau, Parcel, int) writes it.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

import com.google.android.gms.appset.zzb;

public final class zzau {
    public static final Parcelable.Creator<zzau> CREATOR = new zzb(20);

    public final String zza;
    public final zzas zzb_2;
    public final String zzc;
    public final long zzd;

    public zzau(String name, zzas params, String origin, long timeMillis) {
        this.zza = name;
        this.zzb_2 = params;
        this.zzc = origin;
        this.zzd = timeMillis;
    }
}
