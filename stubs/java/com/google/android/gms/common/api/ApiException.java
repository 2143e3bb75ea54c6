// Stand-in for the Play services ApiException: an API call's failure carrying its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status mStatus;

    public ApiException(Status status) {
        super(String.valueOf(status.zzc));
        mStatus = status;
    }
}
