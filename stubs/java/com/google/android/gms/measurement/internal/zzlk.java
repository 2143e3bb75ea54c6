// Stand-in for a Play services measurement parcelable (a user property); the creator zzb (id 21) builds it
// and zzb.zza(zzlk, Parcel) writes it.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

import com.google.android.gms.appset.zzb;

public final class zzlk {
    public static final Parcelable.Creator<zzlk> CREATOR = new zzb(21);

    public final int zza;
    public final String zzb_2;
    public final long zzc;
    public final Long zzd;
    public final String zze;
    public final String zzf;
    public final Double zzg;

    public zzlk(int versionCode, String name, long timestamp, Long longValue, Float floatValue, String stringValue,
            String origin, Double doubleValue) {
        this.zza = versionCode;
        this.zzb_2 = name;
        this.zzc = timestamp;
        this.zzd = longValue;
        this.zze = stringValue;
        this.zzf = origin;
        this.zzg = doubleValue;
    }
}
