// Stand-in for the Play services ads internal HKDF (RFC 5869) over one HMAC algorithm, done through javax.crypto;
// the class com.facebook.appevents.FlushStatistics uses it to derive HPKE shared secrets.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class zzcee {
    /** The HMAC algorithm name. */
    public final String zza;

    public zzcee(String macAlgorithm, int unused) {
        this.zza = macAlgorithm;
    }

    /** Extract: HMAC keyed by the salt (zeros when null or empty) over the input keying material. */
    public byte[] zzg(byte[] ikm, byte[] salt) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(zza);
        if (salt == null || salt.length == 0) {
            salt = new byte[mac.getMacLength()];
        }
        mac.init(new SecretKeySpec(salt, zza));
        return mac.doFinal(ikm);
    }

    /** Expand: length bytes of T(1) | T(2) | ... keyed by prk over info. */
    public byte[] zzf(int length, byte[] prk, byte[] info) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(zza);
        if (length > 255 * mac.getMacLength()) {
            throw new GeneralSecurityException("size too large");
        }
        byte[] out = new byte[length];
        byte[] block = new byte[0];
        int done = 0;
        for (int counter = 1; done < length; counter++) {
            mac.init(new SecretKeySpec(prk, zza));
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int n = Math.min(block.length, length - done);
            System.arraycopy(block, 0, out, done, n);
            done += n;
        }
        return out;
    }
}
