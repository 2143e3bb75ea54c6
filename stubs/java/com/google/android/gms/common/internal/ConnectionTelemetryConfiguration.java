// Stand-in for the Play services class ConnectionTelemetryConfiguration: its constructor and creator only.
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import com.google.android.gms.appset.zzb;

public class ConnectionTelemetryConfiguration {
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new zzb(11);

    /**
     * Keeps none of its arguments, unlike the Play services class, which stores them for its
     * getters.
     */
    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration rootTelemetryConfiguration, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int[] methodInvocationMethodKeyAllowlist, int maxMethodInvocationsLogged, int[] methodInvocationMethodKeyDisallowlist) {
    }
}
