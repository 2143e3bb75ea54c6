package com.valvatec.vpn.fast.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.preference.DataStore;
import com.google.firebase.FirebaseApp;
import com.valvatec.vpn.fast.universe.databean.AdBean;
import com.valvatec.vpn.fast.universe.databean.ProxyBean;
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil;
import com.valvatec.vpn.fast.universe.tools.DmFireManager;
import com.valvatec.vpn.fast.universe.tools.FormatProxyManager;
import com.valvatec.vpn.fast.universe.viewpage.NuApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** NuApp.onCreate as the host runs it, in the app's main process. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void appStartsInItsMainProcess() {
        NuApp app = (NuApp) RuntimeEnvironment.getApplication();
        assertSame(app, NuApp.app);
        assertSame(app, Core.INSTANCE.getApp());
        assertSame(app, FirebaseApp.getInstance().getApplicationContext());
        // the acl copy is stamped with the package's update time
        assertEquals(Core.INSTANCE.getPackageInfo().lastUpdateTime, (long) DataStore.INSTANCE.getPublicStore().getLong("assetUpdateTime"));
        // the cached ad list (the NU_C default) is parsed into ad beans
        assertEquals(11, DmFireManager.adList.size());
        for (Object ad : DmFireManager.adList) assertTrue(ad instanceof AdBean);
        assertFalse(CacheAppUtil.INSTANCE.getUserId().isEmpty());

        FormatProxyManager.proxyList.clear();
        // Adjust starts 0.5 s in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the remote config defaults carry no proxy: the fallback line is made current
        assertEquals("Smart connection", ((ProxyBean) FormatProxyManager.proxyList.get(0)).getDmName());
        assertEquals("Dallas", Core.getCurrentProfile().name);
        // the session report went out and its time is kept
        long sent = CacheAppUtil.INSTANCE.getUpSessionTime();
        assertTrue(System.currentTimeMillis() - sent < 60_000);
    }
}
