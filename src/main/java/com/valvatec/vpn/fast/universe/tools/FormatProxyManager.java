/*
 * Shared proxy state: lazily built connection names, the list of proxy entries, and the password
 * given to every created profile.
 */
package com.valvatec.vpn.fast.universe.tools;


import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FormatProxyManager {
    public static final Lazy connStrDelegate = LazyKt.lazy(ProxyNames.INSTANCE);
    public static final ArrayList proxyList = new ArrayList();
    public static final String psd = "YOUR_PROXY_PASSWORD";
}
