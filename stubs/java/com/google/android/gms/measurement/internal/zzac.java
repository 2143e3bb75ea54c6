// Stand-in for a Play services measurement parcelable built by the creator zzb: its constructor only.
package com.google.android.gms.measurement.internal;

public class zzac {
    public zzac(String packageName, String origin, zzlk property, long creationTimestamp, boolean active, String triggerEventName, zzau timedOutEvent, long triggerTimeout, zzau triggeredEvent, long timeToLive, zzau expiredEvent) {
    }
}
