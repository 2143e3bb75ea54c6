// Stand-in for the Play services ads internal shingle hashing the class com.facebook.appevents.FlushStatistics
// uses: a polynomial hash of a run of words (base 16785407, modulus 1073807359, as its caller's rolling update),
// and a queue keeping the largest hashes.
package com.google.android.gms.internal.ads;

import java.util.PriorityQueue;

public final class zzae {
    private static final long MODULUS = 1073807359L;
    private static final long BASE = 16785407L;

    private zzae() {
    }

    /** base to the power exponent, modulo the modulus. */
    public static long zza(int exponent, long base) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = result * base % MODULUS;
        }
        return result;
    }

    /** The words start..start+count joined by spaces. */
    public static String zzb(String[] tokens, int start, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < start + count; i++) {
            if (i > start) {
                sb.append(' ');
            }
            sb.append(tokens[i]);
        }
        return sb.toString();
    }

    /** Keeps a hash in the queue, which holds at most capacity entries (the smallest is dropped). */
    public static void zzd(int capacity, long hash, String text, int length, PriorityQueue queue) {
        queue.add(new zzbcy(hash, text, length));
        if (queue.size() > capacity) {
            queue.poll();
        }
    }

    /** The hash of the first count words. */
    public static long zze(String[] tokens, int count) {
        long hash = 0;
        for (int i = 0; i < count; i++) {
            hash = (hash * BASE % MODULUS + (zzac.zza(tokens[i]) + 2147483647L) % MODULUS) % MODULUS;
        }
        return hash;
    }
}
