/*
 * Checks that after an install marked as referred, the result screen shown after connecting closes
 * by itself within 2500 ms and leaves home on top. The refer flag is reset in finally so that
 * later tests don't inherit it.
 */
package com.valvatec.vpn.fast.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valvatec.vpn.fast.universe.tools.CacheAppUtil;
import com.valvatec.vpn.fast.universe.viewpage.main.MainActivity;
import com.valvatec.vpn.fast.universe.viewpage.result.NuResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenResultTest {
    @Test
    public void referredInstallResultGoesBackByItself() {
        CacheAppUtil.INSTANCE.setRefer(true);
        try {
            // the splash ends through the dmLoad interstitial instead of the open ad
            ScreenStack screens = ScreenStack.launch().run(8000);
            MainActivity home = screens.top(MainActivity.class);
            home.viewBind.ivMainBtn.performClick();
            screens.run(6000);
            NuResultActivity result = screens.top(NuResultActivity.class);
            assertEquals("Server Connected", result.viewBind.tvResultType.getText().toString());
            // 2500 ms more with no input: by then the result must have finished and been destroyed
            // by ScreenStack, which resumes the same home instance below it.
            screens.run(2500);
            assertTrue(result.isDestroyed());
            assertSame(home, screens.top());
        } finally {
            CacheAppUtil.INSTANCE.setRefer(false);
        }
    }
}
