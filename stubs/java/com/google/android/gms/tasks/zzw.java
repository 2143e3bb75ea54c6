// Stand-in for the Google Play services Tasks API's task implementation (com.google.android.gms.tasks.zzw,
// the class behind every Task). Completes once with a result or an exception; listeners run on the main
// thread, continuations on the given executor. zzd is the cancelled flag.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Completes once, with a result or an exception, then runs the continuations and listeners queued
 * until then; unlike the library's Task, getResult on a failed task throws IllegalStateException
 * here instead of RuntimeExecutionException, and the cancelled flag zzd never makes it throw
 * CancellationException.
 */
public final class zzw<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;
    public volatile boolean zzd;

    boolean setResult(TResult value) {
        return finish(value, null);
    }

    boolean setException(Exception e) {
        return finish(null, e);
    }

    private boolean finish(TResult value, Exception e) {
        List<Runnable> run;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
        return true;
    }

    /** Runs r on the executor once complete (at once if already complete). */
    private void whenComplete(Executor executor, Runnable r) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(() -> executor.execute(r));
                return;
            }
        }
        executor.execute(r);
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !zzd && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        return zzd;
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new IllegalStateException(exception);
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public zzw<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        whenComplete(main::post, () -> listener.onComplete(this));
        return this;
    }

    @Override
    public <R> zzw<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        zzw<R> next = new zzw<>();
        whenComplete(executor, () -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public <R> zzw<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        zzw<R> next = new zzw<>();
        whenComplete(executor, () -> {
            try {
                Task<R> task = continuation.then(this);
                if (task == null) {
                    next.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                ((zzw<R>) task).whenComplete(Runnable::run, () -> {
                    if (task.getException() != null) next.setException(task.getException());
                    else next.setResult(task.getResult());
                });
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }
}
