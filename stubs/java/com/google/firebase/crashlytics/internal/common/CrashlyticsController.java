// Stand-in for Firebase Crashlytics' CrashlyticsController: its background worker and the two tasks
// UPCAWriter queues on it (in the app build anonymous classes; plain here).
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import com.google.android.gms.internal.ads.zzbjh;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.concurrent.Callable;

public class CrashlyticsController {
    public CrashlyticsBackgroundWorker backgroundWorker;

    /** Writes one log line with its time offset. */
    public static final class WriteToLogTask implements Callable<Void> {
        private final long timestamp;
        private final String message;

        public WriteToLogTask(CrashlyticsController controller, long timestamp, String message) {
            this.timestamp = timestamp;
            this.message = message;
        }

        @Override
        public Void call() {
            Log.d("FirebaseCrashlytics", timestamp + " " + message);
            return null;
        }
    }

    /** Handles an uncaught exception; done when the returned task completes. */
    public static final class HandleUncaughtExceptionTask implements Callable<Task<Void>> {
        private final Throwable throwable;
        private final Thread thread;

        public HandleUncaughtExceptionTask(CrashlyticsController controller, Date time, Throwable throwable,
                Thread thread, zzbjh settings) {
            this.throwable = throwable;
            this.thread = thread;
        }

        @Override
        public Task<Void> call() {
            Log.e("FirebaseCrashlytics", "Uncaught exception in " + thread.getName(), throwable);
            return Tasks.forResult(null);
        }
    }
}
