package com.valvatec.vpn.fast.universe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.valvatec.vpn.fast.universe.viewpage.NuApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Consumer;

/**
 * Plays the system's part for the screen tests and the start runner: launches the app through the manifest's
 * launcher, starts each screen of the app that it starts (other intents are kept in {@link #outside}), closes a
 * screen that finishes and brings back the one below, while the main looper runs on.
 */
final class ScreenStack {
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Simple names of the screens in the order they came to the front. */
    final List<String> fronts = new ArrayList<>();
    /** Started intents that no screen of the app answers (browser, chooser). */
    final List<Intent> outside = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Consumer<Activity> onFront;
    private Activity front;

    private ScreenStack(Consumer<Activity> onFront) {
        this.onFront = onFront;
    }

    static ScreenStack launch(Consumer<Activity> onFront) {
        ScreenStack screens = new ScreenStack(onFront);
        // frames come only as the clock moves on (not by themselves while an animation runs)
        ShadowChoreographer.setPaused(true);
        // a fresh process: the app's process-wide flags start cleared, the process lifecycle is attached through the
        // manifest's start-up provider, and the user has granted the VPN permission before
        NuApp.tmpFun = 0;
        NuApp.doFunEnd = NuApp.adIsShow = NuApp.isHotStartApp = NuApp.isVType = NuApp.isRestartApp = false;
        StartProcessHost.attach();
        ShadowVpnService.setPrepareResult(null);
        screens.start(screens.app.getPackageManager().getLaunchIntentForPackage(screens.app.getPackageName()));
        screens.follow();
        return screens;
    }

    static ScreenStack launch() {
        return launch(activity -> { });
    }

    Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    <T extends Activity> T top(Class<T> type) {
        return type.cast(top());
    }

    /** Runs the main looper on for ms of its clock, in 100 ms steps, following the screens. */
    ScreenStack run(long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
        }
        return this;
    }

    private void follow() {
        for (boolean moved = true; moved; ) {
            if (top() != null && top() != front) {
                front = top();
                fronts.add(front.getClass().getSimpleName());
                onFront.accept(front);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
            } else if (!stack.isEmpty() && top().isFinishing()) {
                ActivityController<? extends Activity> closing = stack.pop().pause();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                }
                closing.stop().destroy();
            } else {
                moved = false;
            }
        }
    }

    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            outside.add(intent);
            return;
        }
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        try {
            stack.push(Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (below != null) {
            below.stop();
        }
    }
}
