// Stand-in for a Play services ads internal type that the class com.facebook.appevents.FlushStatistics uses (an error marker).
package com.google.android.gms.internal.ads;

public class zzsz {
}
