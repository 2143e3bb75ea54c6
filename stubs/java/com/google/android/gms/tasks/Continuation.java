// Stand-in for the Google Play services Tasks API interface com.google.android.gms.tasks.Continuation:
// work that runs when a task completes and gives the next result.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
