/*
 * Gives typed access to the acty_nu_welcome layout: a text view and a progress bar under a
 * ConstraintLayout root. inflate creates the layout detached and hands it to bind, which looks up
 * both ids; getRoot returns the root for use as screen content.
 */
package com.valvatec.vpn.fast.universe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvatec.vpn.fast.universe.R;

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

    @NonNull
    public static ActyNuWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false the tree stays unattached until the caller
        // adds getRoot.
        return bind(inflater.inflate(R.layout.acty_nu_welcome, null, false));
    }

    /** Finds each view of the layout by its id; a missing one throws with its id name. */
    @NonNull
    public static ActyNuWelcomeBinding bind(@NonNull View rootView) {
        // The cast requires a ConstraintLayout as the layout's top element.
        return new ActyNuWelcomeBinding((ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.iv_bottom_txt),
                BindingViews.find(rootView, R.id.pb_welcome));
    }
}
