// Stand-in for a Play services ads internal type that the class com.facebook.appevents.FlushStatistics uses (a JSON params writer).
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;
import java.io.IOException;

public interface zzcgn {
    void zza(JsonWriter jsonWriter) throws IOException;
}
