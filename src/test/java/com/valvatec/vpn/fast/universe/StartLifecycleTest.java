/*
 * Checks how the app's process lifecycle observer reacts when the whole process comes to the front
 * or goes to the back. Before each test, the process lifecycle is attached fresh and the static
 * NuApp flags are cleared. The first test checks that a process start opens the splash exactly
 * once. The second checks that a process stop ends the VPN in one of three ways: after 30 s while
 * auto_d is below 1, not at all once that count is spent, or at once when the connect never
 * finished.
 */
package com.valvatec.vpn.fast.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.valvatec.vpn.fast.universe.tools.CacheAppUtil;
import com.valvatec.vpn.fast.universe.viewpage.NuApp;
import com.valvatec.vpn.fast.universe.viewpage.loading.NuWelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** tools.ProgressLifeCycle as the process lifecycle drives it. */
@RunWith(RobolectricTestRunner.class)
public class StartLifecycleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The owner's counters are reset, so the first activity a test sets up counts as a process
     * start. idle(0) then runs whatever the attach posted.
     */
    @Before
    public void attachProcessLifecycle() {
        StartProcessHost.attach();
        idle(0);
        NuApp.isRestartApp = false;
        NuApp.adIsShow = false;
    }

    @Test
    public void processStartOpensTheSplashOnce() {
        // setup() takes the activity through create, start and resume. The splash it triggers
        // shows up as the application's next started intent.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(NuWelcomeActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // a second screen of the same process start opens none
        Robolectric.buildActivity(Activity.class).setup();
        assertNull(shadowOf(app).getNextStartedActivity());

        // a start that the app marks as a restart opens none either
        first.pause().stop();
        NuApp.isRestartApp = true;
        first.restart().resume();
        idle(1000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void processStopArmsTheThirtySecondStop() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // connected and the connect finished: the stop waits 30 s, and only while auto_d < 1
        Core.startService();
        idle(0);
        NuApp.isVType = true;
        NuApp.doFunEnd = true;
        CacheAppUtil.INSTANCE.setAuto_d(0);
        NuApp.isRestartApp = true;
        // ProcessLifecycleOwner holds back ON_STOP for a short delay, so idle(1000) lets the stop
        // reach the observer. That clears isRestartApp but leaves the VPN on for now.
        screen.pause().stop();
        idle(1000);
        assertFalse(NuApp.isRestartApp);
        assertTrue(NuApp.isVType);
        // 1 s + 29 s = 30 s after the stop, the VPN is still on. One more second, 31 s in all, and
        // it is off, the tunnel is Stopped and auto_d went from 0 to 1.
        idle(29_000);
        assertTrue(NuApp.isVType);
        idle(1000);
        assertFalse(NuApp.isVType);
        assertEquals(BaseService.State.Stopped, BaseService.INSTANCE.getState());
        assertEquals(1, (int) CacheAppUtil.INSTANCE.getAuto_d());

        // the count is spent: the next stop leaves the VPN on
        NuApp.isVType = true;
        // With auto_d at 1, even 31 s after the stop, which is past the 30 s wait, leaves the VPN
        // flag set.
        screen.restart().resume();
        screen.pause().stop();
        idle(31_000);
        assertTrue(NuApp.isVType);

        // a connect that did not finish is stopped at once
        NuApp.doFunEnd = false;
        screen.restart().resume();
        screen.pause().stop();
        idle(1000);
        assertFalse(NuApp.isVType);
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task due by then. idle(0) runs
     * only what is already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
