// Stand-in for the Firebase Remote Config internal class com.google.firebase.remoteconfig.internal.ConfigStorageClient:
// names the file a config cache is kept in (the stand-in keeps its caches in memory only).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

public class ConfigStorageClient {
    public final Context context;
    public final String fileName;

    public ConfigStorageClient(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
