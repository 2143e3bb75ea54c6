/*
 * View model whose getData clears dataList, refills it from FormatProxyManager.proxyList and
 * returns that same list object, so any holder of it sees the refreshed contents.
 */
package com.valvatec.vpn.fast.universe.viewpage.lines;

import androidx.lifecycle.ViewModel;

import com.valvatec.vpn.fast.universe.tools.FormatProxyManager;

import java.util.ArrayList;

public final class LinesVm extends ViewModel {
    public final ArrayList dataList = new ArrayList();
    public boolean isResume;

    public final ArrayList getData() {
        ArrayList arrayList = this.dataList;
        arrayList.clear();
        arrayList.addAll(FormatProxyManager.proxyList);
        return arrayList;
    }
}
