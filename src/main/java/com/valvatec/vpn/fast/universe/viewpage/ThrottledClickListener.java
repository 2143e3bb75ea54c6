package com.valvatec.vpn.fast.universe.viewpage;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ThrottledClickListener implements View.OnClickListener {
    private final BaseDmActivity activity;
    private final View.OnClickListener listener;

    public ThrottledClickListener(BaseDmActivity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        BaseDmActivity baseDmActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseDmActivity, "this$0");
        View.OnClickListener onClickListener = this.listener;
        Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
        // Ignore clicks that come within 500 ms of the previous one
        if (System.currentTimeMillis() - baseDmActivity.overTime >= 500) {
            baseDmActivity.overTime = System.currentTimeMillis();
            onClickListener.onClick(v);
        }
    }
}
