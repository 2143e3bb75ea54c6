/*
 * Base activity that fixes the startup order for its subclasses. onCreate builds the view binding
 * through setView and makes the status bar transparent with dark icons, so content can draw behind
 * it. It then sets the binding root as the content view, obtains the view model and finally calls
 * start, so start can rely on viewBind and viewModel. onCreate is final, so subclasses only supply
 * the three abstract hooks.
 */
package com.valvatec.vpn.fast.universe.viewpage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDmActivity<VM extends ViewModel, VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Time in milliseconds of the last click that ThrottledClickListener let through; it starts at
     * 0, so the first click always passes.
     */
    public long overTime;
    public VB viewBind;
    public VM viewModel;

    public abstract VM bindVM();

    public abstract VB setView();

    public abstract void start();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewBind = setView();
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Looks up the first child of the system content frame and, if one exists, stops it
            // fitting system windows and asks for insets again so it lays out under the status
            // bar.
            ViewGroup decorFitsChild = (ViewGroup) window.findViewById(android.R.id.content);
            if (decorFitsChild != null) {
                View rootView = decorFitsChild.getChildAt(0);
                if (rootView != null) {
                    rootView.setFitsSystemWindows(false);
                    ViewCompat.requestApplyInsets(rootView);
                }
            }
        }
        ViewBinding viewBinding = this.viewBind;
        Intrinsics.checkNotNull(viewBinding);
        setContentView(viewBinding.getRoot());
        // Only the class of the object bindVM returns is used; ViewModelProvider hands back the
        // instance already kept for this activity or creates a new one.
        this.viewModel = (VM) new ViewModelProvider(this).get(bindVM().getClass());
        start();
    }
}
