// Stand-in for the Firebase Remote Config activation step (the library's synthetic lambda
// com.google.firebase.remoteconfig.FirebaseRemoteConfig$$ExternalSyntheticLambda0, id 0): once the fetched
// and activated caches are read, fetched values that are new become the activated ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

public final class FirebaseRemoteConfig$$ExternalSyntheticLambda0 implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final FirebaseRemoteConfig remoteConfig;
    private final Task<ConfigContainer> fetchedTask;
    private final Task<ConfigContainer> activatedTask;

    public FirebaseRemoteConfig$$ExternalSyntheticLambda0(FirebaseRemoteConfig remoteConfig, Task<ConfigContainer> fetchedTask,
            Task<ConfigContainer> activatedTask, int id) {
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> ignored) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) return Tasks.forResult(false);
        ConfigContainer fetched = fetchedTask.getResult();
        if (activatedTask.isSuccessful() && activatedTask.getResult() == fetched) return Tasks.forResult(false);
        remoteConfig.activatedConfigsCache.put(fetched);
        remoteConfig.fetchedConfigsCache.cachedContainerTask = Tasks.forResult(null);
        return Tasks.forResult(true);
    }
}
