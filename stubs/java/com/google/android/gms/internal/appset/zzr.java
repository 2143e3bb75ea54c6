// Stand-in for the Play services App Set client (com.google.android.gms.internal.appset.zzr): zzb is the client
// a failed request is retried through.
package com.google.android.gms.internal.appset;

import com.google.android.gms.appset.AppSetIdClient;

public final class zzr {
    public final AppSetIdClient zzb;

    public zzr(AppSetIdClient fallback) {
        zzb = fallback;
    }
}
