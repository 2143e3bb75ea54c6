// Stand-in for the Firebase Remote Config internal class com.google.firebase.remoteconfig.internal.ConfigCacheClient:
// one cache (fetched, activated or defaults) of a ConfigContainer, held as a completed task.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public final ConfigStorageClient storageClient;
    public Task<ConfigContainer> cachedContainerTask;

    public ConfigCacheClient(ConfigStorageClient storageClient) {
        this.storageClient = storageClient;
    }

    public synchronized Task<ConfigContainer> get() {
        if (cachedContainerTask == null) cachedContainerTask = Tasks.forResult(null);
        return cachedContainerTask;
    }

    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        cachedContainerTask = Tasks.forResult(container);
        return cachedContainerTask;
    }

    /** The cached container, or null when there is none. */
    public synchronized ConfigContainer getBlocking() {
        Task<ConfigContainer> task = get();
        return task.isSuccessful() ? task.getResult() : null;
    }
}
