/*
 * Covers the line picker that opens from the home screen's name text. The first test adds a second
 * line with a matching stored profile and picks it. It then checks that the choice is cached, made
 * the current profile, shown on home and followed by a connection. The second test clears the
 * stored profiles and picks the first row, which only closes the picker and leaves the random
 * choice set.
 */
package com.valvatec.vpn.fast.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.valvatec.vpn.fast.universe.databean.ProxyBean;
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil;
import com.valvatec.vpn.fast.universe.tools.FormatProxyManager;
import com.valvatec.vpn.fast.universe.tools.ProfileExtKt;
import com.valvatec.vpn.fast.universe.viewpage.lines.NuLinesActivity;
import com.valvatec.vpn.fast.universe.viewpage.main.MainActivity;
import com.valvatec.vpn.fast.universe.viewpage.result.NuResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenLinesTest {
    @Test
    public void pickingALineSwitchesTheProfileAndReconnects() {
        ScreenStack screens = ScreenStack.launch().run(8000);
        MainActivity home = screens.top(MainActivity.class);
        // a second line, as the remote config gives them
        FormatProxyManager.proxyList.add(new ProxyBean("Germany", "127.0.0.1"));
        // A stored profile with the same name lets the pick switch Core's current profile, which
        // the asserts below check.
        ProfileExtKt.createProfile(new Profile("Germany", "127.0.0.1", 841, FormatProxyManager.psd, "chacha20-ietf-poly1305"));

        home.viewBind.tvMainName.performClick();
        screens.run(1000);
        NuLinesActivity lines = screens.top(NuLinesActivity.class);
        RecyclerView list = lines.viewBind.rvLinesList;
        // The row count must equal the proxy list size, so the last row is the line added above.
        assertEquals(FormatProxyManager.proxyList.size(), list.getAdapter().getItemCount());
        // A view holder exists for the row only because setup laid out the list. The click
        // finishes the picker at once, which is checked without running the looper.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        assertTrue(lines.isFinishing());
        assertEquals("Germany", CacheAppUtil.INSTANCE.getProxyName());
        assertFalse((boolean) CacheAppUtil.INSTANCE.isProxyRandom());
        assertEquals("Germany", Core.getCurrentProfile().name);
        assertEquals("Germany", home.viewBind.tvMainLines.getText().toString());

        // 8000 ms covers the reconnect and the result screen it opens.
        screens.run(8000);
        assertEquals(BaseService.State.Connected, BaseService.INSTANCE.getState());
        assertEquals("Server Connected",
                screens.top(NuResultActivity.class).viewBind.tvResultType.getText().toString());
    }

    @Test
    public void smartConnectionWithNoStoredProfileJustCloses() {
        ScreenStack screens = ScreenStack.launch().run(8000);
        // With no stored profiles, picking row 0 must only close the picker.
        ProfileExtKt.clear();
        screens.top(MainActivity.class).viewBind.tvMainName.performClick();
        screens.run(1000);
        NuLinesActivity lines = screens.top(NuLinesActivity.class);
        RecyclerView list = lines.viewBind.rvLinesList;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(lines.isFinishing());
        // The random flag stays set here, while picking a named line in the first test clears it.
        assertTrue((boolean) CacheAppUtil.INSTANCE.isProxyRandom());
    }
}
