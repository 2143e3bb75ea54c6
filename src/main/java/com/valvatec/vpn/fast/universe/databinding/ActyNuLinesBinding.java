package com.valvatec.vpn.fast.universe.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Holds the views of one layout, each non-null; getRoot returns the ConstraintLayout that contains
 * them.
 */
public final class ActyNuLinesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Native ad container; this class only keeps the reference.
     */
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
}
