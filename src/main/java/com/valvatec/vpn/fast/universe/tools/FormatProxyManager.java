package com.valvatec.vpn.fast.universe.tools;

import com.github.shadowsocks.Core$user$2;

import java.util.ArrayList;

import kotlin.SynchronizedLazyImpl;

public abstract class FormatProxyManager {
    /**
     * Lazily yields the String[] of profile names that ConfigFetchCallback reads.
     */
    public static final SynchronizedLazyImpl connStrDelegate = new SynchronizedLazyImpl(Core$user$2.INSTANCE$20);
    /**
     * Holds the ProxyBean entries and is appended to when config arrives.
     */
    public static final ArrayList proxyList = new ArrayList();
    public static final String psd = "YOUR_PROXY_PASSWORD";
}
