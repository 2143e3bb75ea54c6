// Stand-in for a Play services ads internal type that the class com.facebook.appevents.FlushStatistics uses.
package com.google.android.gms.internal.ads;

public class zzbg {
}
