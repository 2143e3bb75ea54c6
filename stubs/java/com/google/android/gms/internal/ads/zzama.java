// Stand-in for a Play services ads internal type that the class com.facebook.appevents.FlushStatistics uses (a message serialised to bytes).
package com.google.android.gms.internal.ads;

public interface zzama {
    byte[] zzax();
}
