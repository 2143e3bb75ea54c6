/*
 * Follows the launch sequence: the launcher opens home, home starts the splash, and the splash
 * ends with home at the front again, as the fronts list shows. The first test seeds a stale day
 * stamp to check the daily reset, checks that back is ignored, and samples the progress bar
 * midway. The second test sets the animator duration scale to zero and checks that the splash
 * still ends.
 */
package com.valvatec.vpn.fast.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.text.format.DateUtils;

import com.valvatec.vpn.fast.universe.tools.CacheAppUtil;
import com.valvatec.vpn.fast.universe.viewpage.loading.NuWelcomeActivity;
import com.valvatec.vpn.fast.universe.viewpage.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScreenSplashTest {
    @Test
    public void splashOverTheLauncherEndsOnHome() {
        long twoDaysAgo = System.currentTimeMillis() - 2 * DateUtils.DAY_IN_MILLIS;
        // A nonzero count with a stamp two days old; the launch must zero the count and move the
        // stamp forward.
        CacheAppUtil.INSTANCE.setAuto_d(1);
        CacheAppUtil.INSTANCE.setToDay_Time(twoDaysAgo);
        ScreenStack screens = ScreenStack.launch().run(1000);
        NuWelcomeActivity splash = screens.top(NuWelcomeActivity.class);
        // a new day resets the daily counts
        assertEquals(0, (int) CacheAppUtil.INSTANCE.getAuto_d());
        assertTrue(CacheAppUtil.INSTANCE.getToDay_Time() > twoDaysAgo);
        splash.getOnBackPressedDispatcher().onBackPressed();
        // Back is swallowed while the splash loads, so it does not start finishing.
        assertFalse(splash.isFinishing());
        // the bar runs over 20 s; before 5 s the splash stays
        screens.run(2000);
        assertEquals(splash, screens.top());
        int progress = splash.viewBind.pbWelcome.getProgress();
        // After 2000 ms of a 20 s bar the progress is about 10, and the bound of 25 leaves slack
        // for start-up time.
        assertTrue(progress > 0 && progress < 25);
        assertEquals(progress + "%", splash.viewBind.ivBottomTxt.getText().toString());
        screens.run(3000);
        // By 5000 ms in total the splash is gone and the last entry is home at the front again.
        assertEquals(Arrays.asList("MainActivity", "NuWelcomeActivity", "MainActivity"), screens.fronts);
        assertTrue(splash.isDestroyed());
        // The bar is set to 100 on the way out, not left at the sampled value.
        assertEquals(100, splash.viewBind.pbWelcome.getProgress());
        assertTrue(screens.top() instanceof MainActivity);
    }

    @Test
    public void splashEndsWithSystemAnimationsOff() {
        // With a zero scale, animators end at once; the splash must still hand over to home within
        // 6000 ms.
        ValueAnimator.setDurationScale(0f);
        try {
            ScreenStack screens = ScreenStack.launch().run(6000);
            assertEquals(Arrays.asList("MainActivity", "NuWelcomeActivity", "MainActivity"), screens.fronts);
        } finally {
            // The scale is global, so it is restored even when an assertion fails.
            ValueAnimator.setDurationScale(1f);
        }
    }
}
