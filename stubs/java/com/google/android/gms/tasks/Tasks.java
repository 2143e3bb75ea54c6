// Stand-in for the Google Play services Tasks API class com.google.android.gms.tasks.Tasks: ready-made
// tasks and joining tasks.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> zzw<TResult> forResult(TResult result) {
        zzw<TResult> task = new zzw<>();
        task.setResult(result);
        return task;
    }

    public static <TResult> zzw<TResult> forException(Exception e) {
        zzw<TResult> task = new zzw<>();
        task.setException(e);
        return task;
    }

    /** Completes, with the given tasks as its result, once every one of them is complete. */
    public static zzw<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        List<Task<?>> list = Arrays.asList(tasks);
        zzw<List<Task<?>>> all = new zzw<>();
        AtomicInteger left = new AtomicInteger(list.size());
        if (list.isEmpty()) all.setResult(list);
        for (Task<?> task : list) {
            task.continueWith(Runnable::run, done -> {
                if (left.decrementAndGet() == 0) all.setResult(list);
                return null;
            });
        }
        return all;
    }
}
