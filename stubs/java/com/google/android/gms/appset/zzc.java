// Stand-in for a Play services app-set parcelable (a string and an int) that the creator zzb builds (id 1).
package com.google.android.gms.appset;

public final class zzc {
    public zzc(String zza, int zzb) {
    }
}
