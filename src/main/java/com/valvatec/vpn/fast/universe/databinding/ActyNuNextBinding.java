/*
 * Pairs a ConstraintLayout root with an int classId; it has no inflate or bind, so callers build
 * the root themselves and pass both to the constructor.
 */
package com.valvatec.vpn.fast.universe.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActyNuNextBinding implements ViewBinding {
    public final int classId;
    @NonNull
    public final ConstraintLayout rootView;

    public ActyNuNextBinding(@NonNull ConstraintLayout rootView, int classId) {
        this.classId = classId;
        this.rootView = rootView;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
