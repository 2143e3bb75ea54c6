// Stand-in at the name of dnsjava's DNSOutput, in the role of a small scratch buffer: the
// class com.facebook.appevents.FlushStatistics reads bytes into its array.
package org.xbill.DNS;

public class DNSOutput {
    public final byte[] array;

    public DNSOutput(int size, int unused) {
        this.array = new byte[size];
    }
}
