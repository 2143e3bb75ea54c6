package com.valvatec.vpn.fast.universe.tools;

import com.google.gson.reflect.TypeToken;
import com.valvatec.vpn.fast.universe.databean.AdBean;

import java.util.List;

/**
 * The subclass carries the List<AdBean> type, so Gson builds AdBean objects and not generic maps.
 */
public final class FormatAdManagerAnalysisType extends TypeToken<List<AdBean>> {
}
