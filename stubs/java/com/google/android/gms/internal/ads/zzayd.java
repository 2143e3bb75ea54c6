// Stand-in for a Play services ads internal type that the class com.facebook.appevents.FlushStatistics uses (a listener told of a prepared source).
package com.google.android.gms.internal.ads;

public interface zzayd {
    void zzg(zzath source);
}
