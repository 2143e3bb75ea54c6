package com.valvatec.vpn.fast.universe.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Bundles the views of the result layout; every field is final and non-null, set once here.
 */
public final class ActyNuResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivResultImgType;
    @NonNull
    public final NativeAdView nvDmResult;
    @NonNull
    public final TextView tvResultBack;
    @NonNull
    public final TextView tvResultType;

    /**
     * tvResultBack and tvResultType share a type, so swapping them here still compiles.
     */
    public ActyNuResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivResultImgType, @NonNull NativeAdView nvDmResult, @NonNull TextView tvResultBack, @NonNull TextView tvResultType) {
        this.rootView = rootView;
        this.ivResultImgType = ivResultImgType;
        this.nvDmResult = nvDmResult;
        this.tvResultBack = tvResultBack;
        this.tvResultType = tvResultType;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
