// Stand-in for a Play services continuation (com.google.android.gms.ads.internal.zza) in the role
// the UPCAWriter gives it: run the wrapped task once the previous one is done, whatever its outcome.
package com.google.android.gms.ads.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class zza implements Continuation {
    public final int classId;
    public final Object owner;
    public final Callable callable;

    public zza(Object owner, Callable callable, int classId) {
        this.owner = owner;
        this.callable = callable;
        this.classId = classId;
    }

    @Override
    public Object then(Task task) throws Exception {
        return callable.call();
    }
}
