// Stand-in for the Play services class Scope (an OAuth scope), written in the tagged safe-parcel layout that the
// creator zzb (id 3) reads back.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.Validate;
import com.google.android.gms.appset.zzb;

public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new zzb(3);

    public final String uri;
    public final int versionCode;

    public Scope(String uri, int versionCode) {
        this.uri = uri;
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = Validate.zza(parcel, 20293);
        Validate.writeInt(parcel, 1, versionCode);
        Validate.writeString(parcel, 2, uri);
        Validate.zzb(parcel, start);
    }
}
