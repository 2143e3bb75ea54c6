// Stand-in for a Play services measurement event callback (com.google.android.gms.measurement.internal.zzlo):
// an origin and the event's bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzlo {
    void zza(String origin, Bundle bundle);
}
