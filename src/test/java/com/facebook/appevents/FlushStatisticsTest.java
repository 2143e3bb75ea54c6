/*
 * Exercises four roles of FlushStatistics, each picked by its constructor or factory: reading
 * numbers from a byte source, writing a params object into JSON, choosing an HMAC variant from a
 * hash type, and encapsulating a shared secret for an EC public key. Each test builds its own
 * instance, so no state is shared between tests. The HMAC and encapsulation tests both start from
 * FlushStatistics.zzc, whose result field holds the zzcee that the later derivation steps reuse.
 */
package com.facebook.appevents;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.util.JsonWriter;

import com.google.android.gms.internal.ads.zzauy;
import com.google.android.gms.internal.ads.zzcee;
import com.google.android.gms.internal.ads.zzfd;
import com.google.android.gms.internal.ads.zzgfd;
import com.google.android.gms.internal.ads.zzh;
import com.google.android.gms.internal.ads.zzyy;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The FlushStatistics roles: number reader, params JSON, HMAC variant and HPKE key encapsulation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlushStatisticsTest {

    @Test
    public void readsLengthPrefixedNumbers() throws Exception {
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[] {(byte) 0x81, 0x40, 0x05, 0x21, 0x01, 0x02,
                0x01, 0x01, 0, 0, 0, 0, 0, 0, 0});
        // The source fills target[offset..offset+length) in full or throws EOFException, so a
        // short buffer shows up as an exception rather than a partial value.
        zzauy source = (target, offset, length) -> {
            if (in.read(target, offset, length) < length) {
                throw new EOFException();
            }
        };
        // numEvents counts bytes consumed across calls on this one reader: six after the first
        // three values and fourteen after the next two, so the count carries over between reads.
        FlushStatistics reader = new FlushStatistics(2, 0);
        assertEquals(1, reader.zzb(source));
        assertEquals(5, reader.zzb(source));
        assertEquals(0x10102, reader.zzb(source));
        assertEquals(6, reader.numEvents);
        // seven extra bytes: the value goes past an int
        assertEquals(1L << 48, reader.zzb(source));
        assertEquals(Long.MIN_VALUE, reader.zzb(source));
        assertEquals(14, reader.numEvents);
        ByteArrayInputStream in2 = new ByteArrayInputStream(new byte[] {0x01, 0x01, 0, 0, 0, 0, 0, 0});
        // This second source takes a fourth argument and reports a short read by returning false
        // instead of throwing; the same reader accepts it and yields 1 << 48 from an eight-byte
        // buffer.
        zzyy source2 = (target, offset, length, allowEnd) -> in2.read(target, offset, length) == length;
        assertEquals(1L << 48, reader.zzb(source2));
    }

    @Test
    public void writesParamsJson() throws Exception {
        // LinkedHashMap keeps insertion order, and the exact expected string depends on that
        // order.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("ad_unit", "x");
        map.put("n", 2);
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        // zza writes a named member, so the writer must already be inside an object; the test
        // opens and closes that object around the call.
        writer.beginObject();
        new FlushStatistics(map, 7, 11).zza(writer);
        writer.endObject();
        writer.close();
        // The firstline object with code 7 comes before the map entries; the third constructor
        // argument, 11, does not appear in the output.
        assertEquals("{\"params\":{\"firstline\":{\"code\":7},\"ad_unit\":\"x\",\"n\":2}}", out.toString());
    }

    @Test
    public void hmacVariantFollowsHashType() {
        String[] macs = {"HmacSha256", "HmacSha384", "HmacSha512", "HmacSha512"};
        byte[][] kemIds = {zzgfd.zzc, zzgfd.zzd, zzgfd.zze, zzgfd.zze};
        // Hash types 1, 2 and 3 select the three MACs in order; 9 behaves like 3, giving
        // HmacSha512, numEvents 3 and the same identifier as zzgfd.zze.
        int[] hashTypes = {1, 2, 3, 9};
        for (int i = 0; i < hashTypes.length; i++) {
            FlushStatistics kem = FlushStatistics.zzc(hashTypes[i]);
            assertEquals(macs[i], ((zzcee) kem.result).zza);
            assertEquals(Math.min(i + 1, 3), kem.numEvents);
            assertArrayEquals(kemIds[i], kem.zzb());
        }
    }

    @Test
    public void encapsulatesASharedSecretOfOneMacLength() throws Exception {
        // Each row is hash type, secret length and encapsulated-key length; 65 = 1 + 2 × 32 and 97
        // = 1 + 2 × 48 fit an uncompressed point, whose first byte, 4, is checked below.
        int[][] hashTypeMacPoint = {{1, 32, 65}, {2, 48, 97}};
        for (int[] c : hashTypeMacPoint) {
            FlushStatistics kem = FlushStatistics.zzc(c[0]);
            ECParameterSpec spec = zzh.zzk(c[0]);
            KeyPair recipient = zzh.zzc(spec);
            byte[] recipientKey = zzh.zzl(spec.getCurve(), 1, ((ECPublicKey) recipient.getPublic()).getW());
            zzfd out = kem.zza(recipientKey);
            assertEquals(c[1], out.zza.length);
            assertEquals(c[2], out.zzb.length);
            assertEquals(4, out.zzb[0]);
            // A second encapsulation to the same key gives a different secret, so the result is
            // not fixed by the recipient key alone.
            assertFalse(Arrays.equals(out.zza, kem.zza(recipientKey).zza));

            // The recipient derives the same secret from its private key and the encapsulated key.
            byte[] dh = zzh.zzg((ECPrivateKey) recipient.getPrivate(), zzh.zzj(spec, out.zzb));
            // The suite identifier combines the label bytes zzgfd.zzm with the KEM identifier from
            // kem.zzb(); both sides must build it the same way.
            byte[] suiteId = zzh.zzc(zzgfd.zzm, kem.zzb());
            zzcee hkdf = (zzcee) kem.result;
            // Extract step: zzg with a null salt over the DH output, labelled with the suite
            // identifier and eae_prk.
            byte[] prk = hkdf.zzg(zzh.zzc(zzgfd.zzo, suiteId, "eae_prk".getBytes(StandardCharsets.UTF_8), dh), null);
            // Expand context: the label shared_secret over the encapsulated key and the recipient
            // key, combined in that order, asking for c[1] bytes; a change in order or length
            // gives a different secret.
            byte[] info = zzgfd.zzf("shared_secret", zzh.zzc(out.zzb, recipientKey), suiteId, c[1]);
            assertArrayEquals(out.zza, hkdf.zzf(c[1], prk, info));
        }
    }
}
