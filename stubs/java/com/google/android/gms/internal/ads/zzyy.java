// Stand-in for a Play services ads internal byte source (an extractor input) that the class
// com.facebook.appevents.FlushStatistics reads length-prefixed numbers from: zzm fills length bytes at offset.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface zzyy {
    boolean zzm(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
