// Stand-in for the Play services ads internal HPKE constants and labelled-info builder (RFC 9180) that the
// class com.facebook.appevents.FlushStatistics uses.
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;

public final class zzgfd {
    /** KEM ids: DHKEM(P-256, HKDF-SHA256), DHKEM(P-384, HKDF-SHA384), DHKEM(P-521, HKDF-SHA512). */
    public static final byte[] zzc = {0, 0x10};
    public static final byte[] zzd = {0, 0x11};
    public static final byte[] zze = {0, 0x12};
    public static final byte[] zzm = "KEM".getBytes(StandardCharsets.UTF_8);
    public static final byte[] zzo = "HPKE-v1".getBytes(StandardCharsets.UTF_8);

    private zzgfd() {
    }

    /** The info of a labelled expand: the output length in two bytes, "HPKE-v1", suite id, label, info. */
    public static byte[] zzf(String label, byte[] info, byte[] suiteId, int length) {
        return zzh.zzc(new byte[] {(byte) (length >> 8), (byte) length}, zzo, suiteId,
                label.getBytes(StandardCharsets.UTF_8), info);
    }
}
