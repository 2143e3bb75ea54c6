// Stand-in for a Play services measurement network callback (com.google.android.gms.measurement.internal.zzev):
// url, response code, failure, body and headers.
package com.google.android.gms.measurement.internal;

import java.util.Map;

public interface zzev {
    void zza(String url, int responseCode, Throwable failure, byte[] body, Map headers);
}
