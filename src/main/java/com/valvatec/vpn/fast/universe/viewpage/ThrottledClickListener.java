/*
 * Wraps a click listener so it fires only after 500 ms have passed since the last forwarded click;
 * the time is kept in the activity's overTime, so all wrappers on one activity share it.
 */
package com.valvatec.vpn.fast.universe.viewpage;

import android.view.View;

public final class ThrottledClickListener implements View.OnClickListener {
    private final BaseDmActivity activity;
    private final View.OnClickListener listener;

    public ThrottledClickListener(BaseDmActivity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Ignore clicks that come within 500 ms of the previous one
        if (System.currentTimeMillis() - activity.overTime >= 500) {
            // With overTime at 1000, a click at 1300 is dropped, while one at 1500 is forwarded
            // and moves the stamp to 1500.
            activity.overTime = System.currentTimeMillis();
            listener.onClick(v);
        }
    }
}
