// Stand-in for the Play services class GetServiceRequest: the fields, defaults and constructor that the
// creator zzb (id 12) and its writer zzb.zza(GetServiceRequest, Parcel, int) use.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public class GetServiceRequest {
    public static final Scope[] zza = new Scope[0];
    public static final Feature[] zzb_2 = new Feature[0];

    public final int zzc_2;
    public final int zzd;
    public final int zze;
    public final String zzf;
    public final IBinder zzg;
    public final Scope[] zzh;
    public final Bundle zzi;
    public final Account zzj;
    public final Feature[] zzk;
    public final Feature[] zzl;
    public final boolean zzm;
    public final int zzn;
    public final boolean zzo;
    public final String zzp;

    public GetServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountAccessor,
            Scope[] scopes, Bundle extraArgs, Account clientRequestedAccount, Feature[] defaultFeatures,
            Feature[] apiFeatures, boolean supportsConnectionInfo, int requestingTelemetryConfiguration,
            boolean requestingConnectionInfo, String attributionTag) {
        // Copies every argument as given, so null scopes, features or extras stay null, whereas
        // the Play services class puts in the empty arrays above or a new Bundle.
        this.zzc_2 = version;
        this.zzd = serviceId;
        this.zze = clientVersion;
        this.zzf = callingPackage;
        this.zzg = accountAccessor;
        this.zzh = scopes;
        this.zzi = extraArgs;
        this.zzj = clientRequestedAccount;
        this.zzk = defaultFeatures;
        this.zzl = apiFeatures;
        this.zzm = supportsConnectionInfo;
        this.zzn = requestingTelemetryConfiguration;
        this.zzo = requestingConnectionInfo;
        this.zzp = attributionTag;
    }
}
