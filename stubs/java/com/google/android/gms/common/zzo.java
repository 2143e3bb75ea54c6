// Stand-in for a Play services internal parcelable built by the creator zzb: its constructor only.
package com.google.android.gms.common;

public final class zzo {
    public zzo(String a, boolean b, boolean c, android.os.IBinder d, boolean e) {
    }
}
