// Stand-in for the Play services class MethodInvocation: its constructor and creator only.
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import com.google.android.gms.appset.zzb;

public class MethodInvocation {
    public static final Parcelable.Creator<MethodInvocation> CREATOR = new zzb(6);

    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
    }
}
