// Stand-in for the Play services class RootTelemetryConfiguration: its constructor and creator only.
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import com.google.android.gms.appset.zzb;

public class RootTelemetryConfiguration {
    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new zzb(9);

    public RootTelemetryConfiguration(int version, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int batchPeriodMillis, int maxMethodInvocationsInBatch) {
    }
}
