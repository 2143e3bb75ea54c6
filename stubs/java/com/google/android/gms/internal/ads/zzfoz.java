// Stand-in for a Play services ads internal type that the class com.facebook.appevents.FlushStatistics uses (a task result: a flag and a logger).
package com.google.android.gms.internal.ads;

public class zzfoz {
    public zza zza;
    public boolean zzb;

    public interface zza {
        void zzj(byte[] bytes);

        void zzi(int value);

        void zzg(int value);

        void zzh$3();

        void zzf$1();
    }
}
