// Stand-in for a Play services ads internal type that the class com.facebook.appevents.FlushStatistics uses (its zzd string).
package com.google.android.gms.internal.ads;

public class zzcbc {
    public String zzd;
}
