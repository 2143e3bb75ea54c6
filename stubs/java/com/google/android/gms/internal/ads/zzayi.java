// Stand-in for a Play services ads internal type that the class com.facebook.appevents.FlushStatistics uses (the state of a combined source).
package com.google.android.gms.internal.ads;

import java.util.Collection;

public class zzayi {
    public Object[] zza;
    public Collection<Object> zzb;
    public Object zzc;
    public zzayd zzd;
    public zzath zze;
    public int zzf;
    public zzsz zzg;
}
