/*
 * Gives typed access to the views of the acty_nu_result layout: an image view, a native ad view
 * and two text views under a ConstraintLayout root. inflate creates the layout detached and passes
 * it to bind, which looks up each id and builds the binding; getRoot returns the root to be set as
 * screen content.
 */
package com.valvatec.vpn.fast.universe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.valvatec.vpn.fast.universe.R;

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

    @NonNull
    public static ActyNuResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the caller attaches the returned root.
        return bind(inflater.inflate(R.layout.acty_nu_result, null, false));
    }

    /** Finds each view of the layout by its id; a missing one throws with its id name. */
    @NonNull
    public static ActyNuResultBinding bind(@NonNull View rootView) {
        // The lookups follow the constructor's parameter order; the two TextView arguments could
        // be swapped without a compile error, so keep them aligned.
        return new ActyNuResultBinding((ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.iv_result_img_type),
                BindingViews.find(rootView, R.id.nv_dm_result),
                BindingViews.find(rootView, R.id.tv_result_back),
                BindingViews.find(rootView, R.id.tv_result_type));
    }
}
