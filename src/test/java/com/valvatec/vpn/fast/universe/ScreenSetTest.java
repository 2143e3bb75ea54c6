/*
 * Opens settings from home and taps the rate, share and privacy buttons. Each of them starts an
 * intent outside the app, which ScreenStack collects in its outside list instead of launching. The
 * list keeps the tap order, which the indexes 0, 1 and 2 rely on. Back then closes settings and
 * brings home to the front.
 */
package com.valvatec.vpn.fast.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.valvatec.vpn.fast.universe.viewpage.NuSetActivity;
import com.valvatec.vpn.fast.universe.viewpage.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenSetTest {
    @Test
    public void eachSettingsButtonFiresItsIntent() {
        ScreenStack screens = ScreenStack.launch().run(8000);
        screens.top(MainActivity.class).viewBind.ivMainSet.performClick();
        screens.run(1000);
        NuSetActivity settings = screens.top(NuSetActivity.class);
        // The version text is compared in full, so a change to the shown version name fails here.
        assertEquals("V 5.1.1", ((TextView) settings.findViewById(R.id.tv_set_version_name)).getText().toString());
        for (int id : new int[] {R.id.rate, R.id.share, R.id.pp}) {
            settings.findViewById(id).performClick();
            // 500 ms per tap lets follow() route each started intent before the next tap.
            screens.run(500);
        }
        String store = "https://play.google.com/store/apps/details?id=" + settings.getPackageName();
        Intent rate = screens.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
        Intent share = screens.outside.get(1);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and the shared text is the
        // same store link that rate opens.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(store, shared.getStringExtra(Intent.EXTRA_TEXT));
        Intent policy = screens.outside.get(2);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy.example/privacypolicy/", policy.getDataString());

        // Back goes through the dispatcher; the finishing screen is only destroyed by ScreenStack
        // during the next run.
        settings.getOnBackPressedDispatcher().onBackPressed();
        screens.run(1000);
        assertTrue(settings.isDestroyed());
        assertTrue(screens.top() instanceof MainActivity);
    }
}
