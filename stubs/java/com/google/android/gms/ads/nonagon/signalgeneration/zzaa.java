// Stand-in for the Google Mobile Ads signal generator (com.google.android.gms.ads.nonagon.signalgeneration.zzaa):
// the two objects its failure report is sent with.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzaa {
    public Object zzr;
    public Object zzj_2;
}
