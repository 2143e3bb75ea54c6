// Stand-in for a Play services internal parcelable built by the creator zzb: its constructor only.
package com.google.android.gms.common;

public final class zzq {
    public zzq(int a, int b, String c, boolean d) {
    }
}
