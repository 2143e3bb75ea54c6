package com.valvatec.vpn.fast.universe.tools;

import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil;

import kotlin.jvm.functions.Function0;

/**
 * The names of the server lines (FormatProxyManager.connStrDelegate): the countries that
 * showLineFlag has flags for.
 */
public final class ProxyNames implements Function0<String[]> {
    public static final ProxyNames INSTANCE = new ProxyNames();

    private ProxyNames() {
    }

    @Override
    public String[] invoke() {
        NuCStringUtil names = NuCStringUtil.INSTANCE;
        return new String[]{names.france(), names.mali(), names.montserrat(), names.uk(), names.us(), names.gm(),
                names.venezuela()};
    }
}
