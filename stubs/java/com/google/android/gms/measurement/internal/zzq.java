// Stand-in for a Play services measurement parcelable built by the creator zzb: its constructor only.
package com.google.android.gms.measurement.internal;

public class zzq {
    public zzq(String a, String b, String c, String d, long e, long f, String g, boolean h, boolean i, long j, String k, long l, long m, int n, boolean o, boolean p, String q, Boolean r, long s, java.util.ArrayList t, String u, String v, String w, String x, boolean y, long z) {
    }
}
