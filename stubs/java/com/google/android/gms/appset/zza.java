// Stand-in for a Play services app-set parcelable (a string pair) that the creator zzb builds (id 0).
package com.google.android.gms.appset;

public final class zza {
    public final String zza;
    public final String zzb;

    public zza(String zza, String zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
