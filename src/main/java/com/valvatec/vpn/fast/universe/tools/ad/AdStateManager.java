/*
 * Holds the changeable load state of one ad slot, shared by AdManager.request and the load
 * callbacks: its config, the cached ad and its load time, the current id index and the retry
 * flags.
 */
package com.valvatec.vpn.fast.universe.tools.ad;

import com.valvatec.vpn.fast.universe.databean.AdBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdStateManager {
    public static Function2<Boolean, String, Unit> nativeSuccess;
    public AdBean adBean;
    public Object adCache;
    public int adIdPosition;
    public boolean isLoading;
    public String ip;
    public long time;
    public boolean vpnState;
    /**
     * Starting true grants one extra pass over the ids after they first run out.
     */
    public boolean isReload = true;
    public String id = "";

    public AdStateManager(AdBean adBean) {
        Intrinsics.checkNotNullParameter(adBean, "adBean");
        this.ip = "";
        this.adBean = adBean;
    }

    public final void setAdBean(AdBean adBean) {
        Intrinsics.checkNotNullParameter(adBean, "<set-?>");
        this.adBean = adBean;
    }
}
