// Stand-in for a Play services ads internal type that the class com.facebook.appevents.FlushStatistics uses (a class whose static state is read).
package com.google.android.gms.internal.ads;

public final class zzit {
    public static int $r8$clinit;

    private zzit() {
    }
}
