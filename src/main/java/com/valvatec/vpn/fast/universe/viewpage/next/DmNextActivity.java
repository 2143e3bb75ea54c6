/*
 * Screen built on BaseDmActivity that supplies a NextVM, inflates acty_nu_next into an
 * ActyNuNextBinding and adds no behaviour in start.
 */
package com.valvatec.vpn.fast.universe.viewpage.next;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.valvatec.vpn.fast.universe.R;
import com.valvatec.vpn.fast.universe.databinding.ActyNuNextBinding;
import com.valvatec.vpn.fast.universe.viewpage.BaseDmActivity;

public final class DmNextActivity extends BaseDmActivity {
    @Override // com.valvatec.vpn.fast.universe.viewpage.BaseDmActivity
    public final ViewModel bindVM() {
        return new NextVM();
    }

    @Override // com.valvatec.vpn.fast.universe.viewpage.BaseDmActivity
    public final ViewBinding setView() {
        // Inflated with no parent because BaseDmActivity attaches the root as content itself; a
        // null result throws NullPointerException before onCreate can use the binding.
        View inflate = getLayoutInflater().inflate(R.layout.acty_nu_next, null, false);
        if (inflate != null) {
            return new ActyNuNextBinding((ConstraintLayout) inflate, 0);
        }
        throw new NullPointerException("rootView");
    }

    @Override // com.valvatec.vpn.fast.universe.viewpage.BaseDmActivity
    public final void start() {
    }
}
