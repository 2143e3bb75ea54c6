/*
 * Click handler for one adapter row that passes its stored position, and the ProxyBean name at
 * that position, to the adapter's callBack.
 */
package com.valvatec.vpn.fast.universe.viewpage.lines;

import android.view.View;

import com.valvatec.vpn.fast.universe.databean.ProxyBean;

public final class LinesItemClickListener implements View.OnClickListener {
    private final LinesAdapter adapter;
    private final int position;

    public LinesItemClickListener(LinesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The name is read from the list at click time, not at bind time.
        adapter.callBack.invoke(Integer.valueOf(this.position), ((ProxyBean) adapter.data.get(this.position)).getDmName());
    }
}
