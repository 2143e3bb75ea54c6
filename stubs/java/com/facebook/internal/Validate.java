// Stand-in for Play services' safe-parcel writer (under the name
// com.facebook.internal.Validate). Writes the tagged layout okio._UtilKt reads: a header int per field holding the
// id in its low 16 bits and the size in its high 16 bits, or 0xFFFF there and the size in the next int.
// A null object field is left out.
package com.facebook.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class Validate {
    private Validate() {
    }

    private static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Opens a field of not yet known size and returns where its data starts. */
    public static int zza(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes a field opened by zza, writing its size. */
    public static void zzb(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = zza(parcel, id);
            parcel.writeString(value);
            zzb(parcel, start);
        }
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = zza(parcel, id);
            parcel.writeStrongBinder(value);
            zzb(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = zza(parcel, id);
            parcel.writeBundle(value);
            zzb(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = zza(parcel, id);
            value.writeToParcel(parcel, flags);
            zzb(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        if (value != null) {
            int start = zza(parcel, id);
            parcel.writeTypedArray(value, flags);
            zzb(parcel, start);
        }
    }
}
