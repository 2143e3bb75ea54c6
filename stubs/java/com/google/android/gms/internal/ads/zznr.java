// Stand-in for the Play services ads internal Base64 sink the class com.facebook.appevents.FlushStatistics
// writes to: zzb is a Base64OutputStream over a buffer; toString gives what was written so far.
package com.google.android.gms.internal.ads;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class zznr {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public final Object zzb;

    public zznr(int unused) {
        this.zzb = new Base64OutputStream(buffer, Base64.NO_WRAP);
    }

    @Override
    public String toString() {
        try {
            ((Base64OutputStream) zzb).flush();
        } catch (java.io.IOException ignored) {
        }
        return new String(buffer.toByteArray(), StandardCharsets.US_ASCII);
    }
}
