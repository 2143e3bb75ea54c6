/*
 * Captures List<AdBean> as a generic type so Gson can parse the ad JSON into that list.
 */
package com.valvatec.vpn.fast.universe.tools;

import com.google.gson.reflect.TypeToken;
import com.valvatec.vpn.fast.universe.databean.AdBean;

import java.util.List;

public final class DmFireManagerInitType extends TypeToken<List<AdBean>> {
}
