// Stand-in for the Play services measurement event logger (com.google.android.gms.measurement.internal.zzik): the
// service it belongs to (a zzgd) and the call that logs an event.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzik {
    public Object mOverlayViewGroup;

    public void zzE(String origin, String name, Bundle params, boolean z, boolean z2, long timestamp) {
    }
}
