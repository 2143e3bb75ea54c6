// Stand-in for the Play services ads internal JSON helper the class com.facebook.appevents.FlushStatistics
// uses to write a map's entries into an open JSON object.
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class zzcgo {
    public static final Object zzb = new Object();

    private zzcgo() {
    }

    public static void zzs(JsonWriter jsonWriter, Map map) throws IOException {
        if (map == null) {
            return;
        }
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            jsonWriter.name(String.valueOf(entry.getKey()));
            Object value = entry.getValue();
            if (value == null) {
                jsonWriter.nullValue();
            } else if (value instanceof Number) {
                jsonWriter.value((Number) value);
            } else if (value instanceof Boolean) {
                jsonWriter.value((Boolean) value);
            } else if (value instanceof Map) {
                jsonWriter.beginObject();
                zzs(jsonWriter, (Map) value);
                jsonWriter.endObject();
            } else {
                jsonWriter.value(value.toString());
            }
        }
    }
}
