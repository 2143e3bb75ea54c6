// Stand-in for the Play services measurement service (com.google.android.gms.measurement.internal.zzgd): its log
// component zzm, the component zzr and the check that a component exists.
package com.google.android.gms.measurement.internal;

public class zzgd {
    public zzet zzm;
    public Object zzr;

    public static void zzR(zzet component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
