/*
 * Gives typed access to the views of the acty_nu_lines layout: a native ad view, a recycler list
 * and a back text view under a ConstraintLayout root. inflate builds the layout and passes the new
 * tree to bind, while bind alone wraps a tree that is already inflated; getRoot returns that root
 * for use as screen content.
 */
package com.valvatec.vpn.fast.universe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.valvatec.vpn.fast.universe.R;

public final class ActyNuLinesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NativeAdView nvDmLines;
    @NonNull
    public final RecyclerView rvLinesList;
    @NonNull
    public final TextView tvLinesBack;

    public ActyNuLinesBinding(@NonNull ConstraintLayout rootView, @NonNull NativeAdView nvDmLines, @NonNull RecyclerView rvLinesList, @NonNull TextView tvLinesBack) {
        this.rootView = rootView;
        this.nvDmLines = nvDmLines;
        this.rvLinesList = rvLinesList;
        this.tvLinesBack = tvLinesBack;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActyNuLinesBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent with attachToRoot false leaves the tree detached, so the caller must
        // attach getRoot itself, for example through setContentView.
        return bind(inflater.inflate(R.layout.acty_nu_lines, null, false));
    }

    /** Finds each view of the layout by its id; a missing one throws with its id name. */
    @NonNull
    public static ActyNuLinesBinding bind(@NonNull View rootView) {
        // The cast requires the layout's top element to be a ConstraintLayout.
        return new ActyNuLinesBinding((ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.nv_dm_lines),
                BindingViews.find(rootView, R.id.rv_lines_list),
                BindingViews.find(rootView, R.id.tv_lines_back));
    }
}
