// Stand-in for a Play services measurement service (com.google.android.gms.measurement.internal.zzlh): the
// network-response handler the UPCAWriter forwards to.
package com.google.android.gms.measurement.internal;

import java.util.Map;

public class zzlh {
    public void zzI(String url, int responseCode, Throwable failure, byte[] body, Map headers) {
    }
}
