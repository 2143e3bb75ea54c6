// Stand-in for Firebase Crashlytics' CrashlyticsBackgroundWorker: runs submitted work in order on its executor by
// chaining each task onto the tail task, under tailLock.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.zzw;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class CrashlyticsBackgroundWorker {
    public final Executor executor;
    public final Object tailLock = new Object();
    public zzw tail = Tasks.forResult(null);

    public CrashlyticsBackgroundWorker(Executor executor) {
        this.executor = executor;
    }

    public <T> Task<T> submit(Callable<T> callable) {
        synchronized (tailLock) {
            zzw<T> result = tail.continueWith(executor, task -> callable.call());
            tail = result.continueWith(executor, new IgnoreResult(0, this));
            return result;
        }
    }

    /** Continuation that drops the previous result, so the next task runs whether it failed or not. */
    public static final class IgnoreResult implements Continuation {
        public final int classId;
        public final CrashlyticsBackgroundWorker worker;

        public IgnoreResult(int classId, CrashlyticsBackgroundWorker worker) {
            this.classId = classId;
            this.worker = worker;
        }

        @Override
        public Object then(Task task) {
            return null;
        }
    }
}
