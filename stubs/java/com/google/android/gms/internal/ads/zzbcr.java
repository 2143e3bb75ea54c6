// Stand-in for the Play services ads internal text encoder the class com.facebook.appevents.FlushStatistics
// writes each kept shingle through.
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;

public class zzbcr {
    public byte[] zzb(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
