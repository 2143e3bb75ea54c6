// Stand-in for a Play services measurement parcelable (event parameters in a Bundle), written in the tagged
// safe-parcel layout the creator zzb (id 19) reads back.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.Validate;
import com.google.android.gms.appset.zzb;

public final class zzas implements Parcelable {
    public static final Parcelable.Creator<zzas> CREATOR = new zzb(19);

    final Bundle zza;

    public zzas(Bundle bundle) {
        this.zza = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = Validate.zza(parcel, 20293);
        Validate.writeBundle(parcel, 2, zza);
        Validate.zzb(parcel, start);
    }
}
