// Stand-in for Firebase Crashlytics' Utils: waiting for a task even on the main thread, with a time limit.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Utils {
    private Utils() {
    }

    public static <T> T awaitEvenIfOnMainThread(Task<T> task) throws InterruptedException, TimeoutException {
        CountDownLatch done = new CountDownLatch(1);
        task.continueWith(Runnable::run, t -> {
            done.countDown();
            return null;
        });
        if (!done.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException("Task did not complete in time");
        }
        if (!task.isSuccessful()) {
            throw new IllegalStateException(task.getException());
        }
        return task.getResult();
    }
}
