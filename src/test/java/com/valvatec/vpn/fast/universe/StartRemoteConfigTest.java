/*
 * Feeds remote config values to ConfigFetchCallback and checks what it applies. serve() puts an ad
 * list and a proxy host into the config and runs the callback on the main looper. The ad list is
 * cached, parsed and shared out to the ad slots. The proxy host gives one line and one stored
 * profile per connection name. An empty proxy gives a single fallback line, whose profile replaces
 * the stored ones and becomes current.
 */
package com.valvatec.vpn.fast.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valvatec.vpn.fast.universe.databean.ProxyBean;
import com.valvatec.vpn.fast.universe.ndk.NuCStringUtil;
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil;
import com.valvatec.vpn.fast.universe.tools.ConfigFetchCallback;
import com.valvatec.vpn.fast.universe.tools.DmFireManager;
import com.valvatec.vpn.fast.universe.tools.FormatProxyManager;
import com.valvatec.vpn.fast.universe.tools.ProfileExtKt;
import com.valvatec.vpn.fast.universe.tools.ad.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** tools.ConfigFetchCallback applying what the remote config serves. */
@RunWith(RobolectricTestRunner.class)
public class StartRemoteConfigTest {
    private final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

    @Before
    public void appStarted() {
        // Runs the start-up work the app posted, which can already fill proxyList, then empties
        // the list so the asserts see only what serve() applies.
        shadowOf(Looper.getMainLooper()).idle();
        FormatProxyManager.proxyList.clear();
    }

    /**
     * The values are set as defaults, which remote config returns when nothing has been fetched,
     * so fetchAndActivate's completion hands them to the callback without a network. idle() runs
     * that listener.
     */
    private void serve(String ads, String proxy) {
        Map<String, Object> values = new HashMap<>();
        values.put("nu_fb_ad_515", ads);
        values.put("nu_fb_proxy", proxy);
        config.setDefaultsAsync(values);
        config.fetchAndActivate().addOnCompleteListener(new ConfigFetchCallback(config));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appliesTheAdListAndOneLineAndProfilePerName() {
        // The app's own local ad list is served back, so the expected shape is known: 11 entries,
        // with entry 1 feeding nuOpen and entry 10 dmNativeProxy.
        String ads = NuCStringUtil.INSTANCE.dmADLocal();
        serve(ads, "proxy.test");
        assertEquals(ads, CacheAppUtil.INSTANCE.getAdLocalCache());
        assertEquals(11, DmFireManager.adList.size());
        assertSame(DmFireManager.adList.get(1), AdManager.nuOpen.adBean);
        assertSame(DmFireManager.adList.get(10), AdManager.dmNativeProxy.adBean);

        // The lines and the profiles follow the name list index by index. Each one gets the served
        // host, port 840 or 841, the shared password and chacha20-ietf-poly1305.
        String[] names = (String[]) FormatProxyManager.connStrDelegate.getValue();
        List<Profile> profiles = ProfileExtKt.getAllProfiles();
        assertEquals(names.length, FormatProxyManager.proxyList.size());
        assertEquals(names.length, profiles.size());
        for (int i = 0; i < names.length; i++) {
            ProxyBean line = (ProxyBean) FormatProxyManager.proxyList.get(i);
            assertEquals(names[i], line.getDmName());
            assertEquals("proxy.test", line.getIp());
            Profile profile = profiles.get(i);
            assertEquals(names[i], profile.name);
            assertEquals("proxy.test", profile.host);
            assertTrue(profile.remotePort == 840 || profile.remotePort == 841);
            assertEquals(FormatProxyManager.psd, profile.password);
            assertEquals("chacha20-ietf-poly1305", profile.method);
        }
    }

    @Test
    public void anEmptyProxyGivesTheFallbackLineSwitchedTo() {
        // A profile that exists beforehand shows that the fallback replaces the store: afterwards
        // only Dallas is left, and it is current.
        ProfileExtKt.createProfile(new Profile("Old", "old.test", 8388, "pw", "aes-256-gcm"));
        List<?> adsBefore = DmFireManager.adList;
        // An empty ad value leaves the same list object in place.
        serve("", "");
        // the ad list stays as it was
        assertSame(adsBefore, DmFireManager.adList);
        assertEquals(1, FormatProxyManager.proxyList.size());
        assertEquals("Smart connection", ((ProxyBean) FormatProxyManager.proxyList.get(0)).getDmName());
        List<Profile> profiles = ProfileExtKt.getAllProfiles();
        assertEquals(1, profiles.size());
        assertEquals("Dallas", profiles.get(0).name);
        assertEquals(profiles.get(0).id, Core.getCurrentProfile().id);
    }
}
