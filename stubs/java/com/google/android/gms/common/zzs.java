// Stand-in for a Play services internal parcelable built by the creator zzb: its constructor only.
package com.google.android.gms.common;

public final class zzs {
    public zzs(String a, android.os.IBinder b, boolean c, boolean d) {
    }
}
