// Stand-in for the Firebase encoders' JsonValueObjectEncoderContext: writes values as JSON to a writer. Plain: only
// null, booleans, numbers and strings; the registered encoders are kept but not used.
package com.google.firebase.encoders.json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonValueObjectEncoderContext {
    public final JsonWriter jsonWriter;

    public JsonValueObjectEncoderContext(Writer writer, Map<Class<?>, Object> objectEncoders,
            Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
    }

    public JsonValueObjectEncoderContext add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof String) {
            jsonWriter.value((String) value);
        } else {
            throw new IOException("No encoder for " + value.getClass());
        }
        return this;
    }

    /** Closes nested objects still open; this stand-in opens none. */
    public void maybeUnNest() {
    }
}
