// Stand-in for the Play services ads internal tokenizer the class com.facebook.appevents.FlushStatistics
// uses when hashing text: splits a line into words and hashes one word.
package com.google.android.gms.internal.ads;

public final class zzac {
    private zzac() {
    }

    /** A word's hash (an int). */
    public static long zza(String token) {
        return token.hashCode();
    }

    /** The words of a line, split on whitespace; none for a blank line. */
    public static String[] zzb_3(String line, boolean unused) {
        String trimmed = line.trim();
        return trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
    }
}
