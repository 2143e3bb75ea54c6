/*
 * Holds the shared list of ad settings that ConfigFetchCallback clears and replaces after a fetch.
 */
package com.valvatec.vpn.fast.universe.tools;

import java.util.ArrayList;
import java.util.List;

public abstract class DmFireManager {
    public static List adList = new ArrayList();
}
