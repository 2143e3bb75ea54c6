// Stand-in for the Play services App Set API interface AppSetIdClient.
package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdClient {
    Task<?> getAppSetIdInfo();
}
