// Stand-in for the Google Mobile Ads internal ad-request settings (com.google.android.gms.ads.internal.client.zzdq):
// the network extras bundles by adapter class name and the test device ids.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

import java.util.HashSet;

public final class zzdq {
    public final Bundle zzb = new Bundle();
    public final HashSet<String> zzd = new HashSet<>();
}
