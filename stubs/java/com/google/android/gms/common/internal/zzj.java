// Stand-in for a Play services internal parcelable built by the creator zzb: its constructor only.
package com.google.android.gms.common.internal;

public class zzj {
    public zzj(android.os.Bundle bundle, com.google.android.gms.common.Feature[] features, int connectionTimeout, ConnectionTelemetryConfiguration telemetryConfiguration) {
    }
}
