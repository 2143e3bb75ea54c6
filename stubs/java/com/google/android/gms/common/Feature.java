// Stand-in for the Play services class Feature (a named, versioned API feature), written in the tagged
// safe-parcel layout that the creator zzb (id 14) reads back.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.Validate;
import com.google.android.gms.appset.zzb;

public class Feature implements Parcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new zzb(14);

    public final String name;
    public final int oldVersion;
    public final long version;

    public Feature(int oldVersion, long version, String name) {
        this.oldVersion = oldVersion;
        this.version = version;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = Validate.zza(parcel, 20293);
        Validate.writeString(parcel, 1, name);
        Validate.writeInt(parcel, 2, oldVersion);
        Validate.writeLong(parcel, 3, version);
        Validate.zzb(parcel, start);
    }
}
