// Stand-in for the Play services ads internal future callback (com.google.android.gms.internal.ads.zzfzc):
// zza on failure, zzb with the result.
package com.google.android.gms.internal.ads;

public interface zzfzc {
    void zza(Throwable throwable);

    void zzb(Object result);
}
