// Stand-in for a Play services ads internal byte source (an extractor input) that the class
// com.facebook.appevents.FlushStatistics reads length-prefixed numbers from: zzg fills length bytes at offset.
package com.google.android.gms.internal.ads;

import java.io.EOFException;

public interface zzauy {
    void zzg(byte[] target, int offset, int length) throws EOFException, InterruptedException;
}
