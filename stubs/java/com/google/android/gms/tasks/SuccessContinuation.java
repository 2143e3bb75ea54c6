// Stand-in for the Google Play services Tasks API interface com.google.android.gms.tasks.SuccessContinuation:
// work that runs on a task's successful result and gives the next task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
