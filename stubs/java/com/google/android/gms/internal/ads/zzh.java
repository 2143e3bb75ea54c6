// Stand-in for the Play services ads internal elliptic-curve helpers the class
// com.facebook.appevents.FlushStatistics uses for HPKE key encapsulation, done through java.security/javax.crypto:
// curve by id, key-pair generation, uncompressed point encoding/decoding, ECDH and byte concatenation.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;

import javax.crypto.KeyAgreement;

public final class zzh {
    /** Point format: 0x04, then X and Y each padded to the field size. */
    public static final int UNCOMPRESSED = 1;

    private zzh() {
    }

    /** Curve 1 is NIST P-256, 2 is P-384, anything else P-521. */
    public static ECParameterSpec zzk(int curve) throws GeneralSecurityException {
        String name = curve == 1 ? "secp256r1" : curve == 2 ? "secp384r1" : "secp521r1";
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(name));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }

    public static KeyPair zzc(ECParameterSpec spec) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(spec);
        return generator.generateKeyPair();
    }

    private static int fieldBytes(EllipticCurve curve) {
        return (curve.getField().getFieldSize() + 7) / 8;
    }

    public static byte[] zzl(EllipticCurve curve, int format, ECPoint point) throws GeneralSecurityException {
        if (format != UNCOMPRESSED) {
            throw new GeneralSecurityException("unsupported point format " + format);
        }
        int size = fieldBytes(curve);
        byte[] out = new byte[1 + 2 * size];
        out[0] = 4;
        copyPadded(point.getAffineX(), out, 1, size);
        copyPadded(point.getAffineY(), out, 1 + size, size);
        return out;
    }

    private static void copyPadded(BigInteger value, byte[] out, int offset, int size) throws GeneralSecurityException {
        byte[] bytes = value.toByteArray();
        int start = 0;
        while (bytes.length - start > size && bytes[start] == 0) {
            start++;
        }
        int length = bytes.length - start;
        if (length > size) {
            throw new GeneralSecurityException("coordinate too large");
        }
        System.arraycopy(bytes, start, out, offset + size - length, length);
    }

    public static ECPublicKey zzj(ECParameterSpec spec, byte[] encoded) throws GeneralSecurityException {
        int size = fieldBytes(spec.getCurve());
        // Checks only the length and the leading 4, not that (x, y) lies on the curve, which the
        // Play services decoder also checks before accepting a point; here, whether such a point
        // fails depends on the KeyFactory provider.
        if (encoded.length != 1 + 2 * size || encoded[0] != 4) {
            throw new GeneralSecurityException("invalid uncompressed point");
        }
        BigInteger x = new BigInteger(1, java.util.Arrays.copyOfRange(encoded, 1, 1 + size));
        BigInteger y = new BigInteger(1, java.util.Arrays.copyOfRange(encoded, 1 + size, encoded.length));
        return (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(new ECPoint(x, y), spec));
    }

    public static byte[] zzg(ECPrivateKey privateKey, ECPublicKey publicKey) throws GeneralSecurityException {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }

    public static byte[] zzc(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
