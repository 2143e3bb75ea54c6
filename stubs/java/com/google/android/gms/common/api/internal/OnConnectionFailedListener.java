// Stand-in for the Play services listener com.google.android.gms.common.api.internal.OnConnectionFailedListener.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
