// Stand-in for the Play services class TelemetryData: its constructor only.
package com.google.android.gms.common.internal;

public class TelemetryData {
    public TelemetryData(int telemetryConfigVersion, java.util.ArrayList methodInvocations) {
    }
}
