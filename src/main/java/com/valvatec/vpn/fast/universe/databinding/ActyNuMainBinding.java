/*
 * Gives typed access to the views of the acty_nu_main layout under its ConstraintLayout root: text
 * views, image views, two plain views and a native ad view. inflate creates the layout detached
 * from any parent and hands it to bind, which looks up each id and passes the views to the
 * constructor in declaration order; getRoot returns the root for use as screen content.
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

public final class ActyNuMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView down;
    /**
     * Typed only as View, like upRateBg below, so only base View methods such as visibility or
     * background changes are available through it.
     */
    @NonNull
    public final View downRateBg;
    @NonNull
    public final ImageView ivLineIcon;
    @NonNull
    public final ImageView ivMainBtn;
    @NonNull
    public final ImageView ivMainConnectingAnima;
    @NonNull
    public final ImageView ivMainConnectingBg;
    @NonNull
    public final ImageView ivMainLogo;
    @NonNull
    public final ImageView ivMainSet;
    @NonNull
    public final NativeAdView nvDmHome;
    @NonNull
    public final TextView tvMainLines;
    @NonNull
    public final TextView tvMainName;
    @NonNull
    public final TextView up;
    @NonNull
    public final View upRateBg;

    /**
     * Every argument is stored as given; the parameter order must match the order in which bind
     * passes its lookups, since several arguments share a type and a swap would still compile.
     */
    public ActyNuMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView down, @NonNull View downRateBg, @NonNull ImageView ivLineIcon, @NonNull ImageView ivMainBtn, @NonNull ImageView ivMainConnectingAnima, @NonNull ImageView ivMainConnectingBg, @NonNull ImageView ivMainLogo, @NonNull ImageView ivMainSet, @NonNull NativeAdView nvDmHome, @NonNull TextView tvMainLines, @NonNull TextView tvMainName, @NonNull TextView up, @NonNull View upRateBg) {
        this.rootView = rootView;
        this.down = down;
        this.downRateBg = downRateBg;
        this.ivLineIcon = ivLineIcon;
        this.ivMainBtn = ivMainBtn;
        this.ivMainConnectingAnima = ivMainConnectingAnima;
        this.ivMainConnectingBg = ivMainConnectingBg;
        this.ivMainLogo = ivMainLogo;
        this.ivMainSet = ivMainSet;
        this.nvDmHome = nvDmHome;
        this.tvMainLines = tvMainLines;
        this.tvMainName = tvMainName;
        this.up = up;
        this.upRateBg = upRateBg;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActyNuMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the tree comes back unattached and no
        // parent layout params are applied to the root.
        return bind(inflater.inflate(R.layout.acty_nu_main, null, false));
    }

    /** Finds each view of the layout by its id; a missing one throws with its id name. */
    @NonNull
    public static ActyNuMainBinding bind(@NonNull View rootView) {
        // The root cast assumes the layout's top element is a ConstraintLayout; each lookup is
        // listed in the constructor's parameter order.
        return new ActyNuMainBinding((ConstraintLayout) rootView,
                BindingViews.find(rootView, R.id.down),
                BindingViews.find(rootView, R.id.down_rate_bg),
                BindingViews.find(rootView, R.id.iv_line_icon),
                BindingViews.find(rootView, R.id.iv_main_btn),
                BindingViews.find(rootView, R.id.iv_main_connecting_anima),
                BindingViews.find(rootView, R.id.iv_main_connecting_bg),
                BindingViews.find(rootView, R.id.iv_main_logo),
                BindingViews.find(rootView, R.id.iv_main_set),
                BindingViews.find(rootView, R.id.nv_dm_home),
                BindingViews.find(rootView, R.id.tv_main_lines),
                BindingViews.find(rootView, R.id.tv_main_name),
                BindingViews.find(rootView, R.id.up),
                BindingViews.find(rootView, R.id.up_rate_bg));
    }
}
