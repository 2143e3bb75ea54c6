/*
 * Stores one preference under a fixed key, read and written through getValue and setValue in the
 * shape of a Kotlin property delegate. The SharedPreferences come lazily from
 * DataCachePreferences.INSTANCE on first access. On reads, the runtime class of the default picks
 * the typed getter; on writes, the class of the new value picks the typed putter. Long, Boolean,
 * Integer, Float and String are handled, and any other type throws.
 */
package com.valvatec.vpn.fast.universe.tools;

import android.content.SharedPreferences;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/* Property delegate that keeps a value of the default's type in shared preferences. */
public final class DataCacheTools<T> {
    /**
     * Decides the stored type on every read, so a null default makes every read throw.
     */
    public final Object defaultValue;
    /**
     * Evaluated on the first getValue or setValue; lazy's default mode is synchronized, so
     * concurrent first calls get the same instance.
     */
    public final Lazy dataCacheDelegate;
    public final String key;

    public DataCacheTools(T defaultValue, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.defaultValue = defaultValue;
        this.dataCacheDelegate = LazyKt.lazy(DataCachePreferences.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public final T getValue(Object thisRef, KProperty<?> property) {
        return (T) readValue(thisRef, property);
    }

    private Object readValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences value = (SharedPreferences) this.dataCacheDelegate.getValue();
        Intrinsics.checkNotNull(value);
        Object fallback = this.defaultValue;
        // Checks run in the order Long, Boolean, Integer, Float, String; for example, a default of
        // 0L reads with getLong(key, 0L). A key holding another type makes SharedPreferences throw
        // ClassCastException.
        if (fallback instanceof Long) {
            return Long.valueOf(value.getLong(this.key, ((Number) this.defaultValue).longValue()));
        }
        if (fallback instanceof Boolean) {
            return Boolean.valueOf(value.getBoolean(this.key, ((Boolean) this.defaultValue).booleanValue()));
        }
        if (fallback instanceof Integer) {
            return Integer.valueOf(value.getInt(this.key, ((Number) this.defaultValue).intValue()));
        }
        if (fallback instanceof Float) {
            return Float.valueOf(value.getFloat(this.key, ((Number) this.defaultValue).floatValue()));
        }
        if (fallback instanceof String) {
            return value.getString(this.key, (String) this.defaultValue);
        }
        // sneakyThrow throws the plain Exception itself; the throw keyword here only gives the
        // compiler a way out of the method.
        throw sneakyThrow(new Exception());
    }

    public final void setValue(Object thisRef, KProperty<?> property, Object newValue) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences value = (SharedPreferences) this.dataCacheDelegate.getValue();
        Intrinsics.checkNotNull(value);
        SharedPreferences.Editor edit = value.edit();
        if (newValue instanceof Long) {
            // apply updates memory at once and writes to disk in the background, so a following
            // getValue already sees the new value.
            edit.putLong(this.key, ((Number) newValue).longValue()).apply();
        } else if (newValue instanceof Boolean) {
            edit.putBoolean(this.key, ((Boolean) newValue).booleanValue()).apply();
        } else if (newValue instanceof Integer) {
            edit.putInt(this.key, ((Number) newValue).intValue()).apply();
        } else if (newValue instanceof Float) {
            edit.putFloat(this.key, ((Number) newValue).floatValue()).apply();
        } else if (newValue instanceof String) {
            edit.putString(this.key, (String) newValue).apply();
        } else {
            // A null or unsupported newValue ends here, and nothing is written.
            throw sneakyThrow(new Exception());
        }
    }

    /* Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the checked exception passes up without a throws clause at
        // the caller.
        throw (T) thrown;
    }
}
