package com.valvatec.vpn.fast.universe.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the welcome layout's text view and progress bar under a ConstraintLayout root, all set
 * once and never null.
 */
public final class ActyNuWelcomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView ivBottomTxt;
    @NonNull
    public final ProgressBar pbWelcome;

    public ActyNuWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivBottomTxt, @NonNull ProgressBar pbWelcome) {
        this.rootView = rootView;
        this.ivBottomTxt = ivBottomTxt;
        this.pbWelcome = pbWelcome;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
