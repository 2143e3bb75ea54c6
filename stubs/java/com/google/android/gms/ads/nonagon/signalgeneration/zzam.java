// Stand-in for the Google Mobile Ads signal-generation result type (only cast to by the UPCAWriter).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzam {
}
