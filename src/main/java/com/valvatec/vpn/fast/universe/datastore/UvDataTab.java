/*
 * Holds one immutable row of the nu_data table: dataId, value, upNum and upTime.
 */
package com.valvatec.vpn.fast.universe.datastore;

import kotlin.jvm.internal.Intrinsics;

public final class UvDataTab {
    public final long dataId;
    public final String value;
    public final int upNum;
    public final long upTime;

    public UvDataTab(long dataId, String value, int upNum, long upTime) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.dataId = dataId;
        this.value = value;
        this.upNum = upNum;
        this.upTime = upTime;
    }

    public UvDataTab(String value, int upNum, long upTime) {
        // Passes dataId 0, which the insert statement turns into NULL so SQLite assigns the id.
        this(0L, value, upNum, upTime);
    }
}
