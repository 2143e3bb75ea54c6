/*
 * Screen built on BaseDmActivity that uses ScanVM, inflates acty_nu_scan and wraps its
 * ConstraintLayout root in an ActyNuNextBinding; start adds no behaviour.
 */
package com.valvatec.vpn.fast.universe.viewpage.scan;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.valvatec.vpn.fast.universe.R;
import com.valvatec.vpn.fast.universe.databinding.ActyNuNextBinding;
import com.valvatec.vpn.fast.universe.viewpage.BaseDmActivity;

public final class NuScanActivity extends BaseDmActivity {
    @Override // com.valvatec.vpn.fast.universe.viewpage.BaseDmActivity
    public final ViewModel bindVM() {
        return new ScanVM();
    }

    @Override // com.valvatec.vpn.fast.universe.viewpage.BaseDmActivity
    public final ViewBinding setView() {
        // Inflated detached, since BaseDmActivity attaches the root itself; the layout root must
        // be a ConstraintLayout, or the cast throws ClassCastException.
        View inflate = getLayoutInflater().inflate(R.layout.acty_nu_scan, null, false);
        if (inflate != null) {
            return new ActyNuNextBinding((ConstraintLayout) inflate, 1);
        }
        throw new NullPointerException("rootView");
    }

    @Override // com.valvatec.vpn.fast.universe.viewpage.BaseDmActivity
    public final void start() {
    }
}
