// Stand-in for a Play services ads internal type that the class com.facebook.appevents.FlushStatistics uses (a source reported to a zzayd).
package com.google.android.gms.internal.ads;

public interface zzath {
    void zze(int index, Object listener);
}
