// Stand-in for a Play services ads internal type that the class com.facebook.appevents.FlushStatistics uses (a consumer).
package com.google.android.gms.internal.ads;

public interface zzdq {
    void zza(Object value);
}
