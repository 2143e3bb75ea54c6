// Stand-in for a Play services measurement component (com.google.android.gms.measurement.internal.zzfu): the
// service it belongs to (a zzgd), under its field name mOverlayViewGroup.
package com.google.android.gms.measurement.internal;

public class zzfu {
    public Object mOverlayViewGroup;
}
