/*
 * Drives the home screen through a full VPN round trip on a ScreenStack. A tap on the main button
 * connects and the result screen reports it; back returns home, and a tap on the logo disconnects
 * and opens a second result. The second test recreates home before connecting, to check that the
 * new instance still gets the traffic text. Both rely on ScreenStack to start the screens that are
 * launched and to move the main looper clock on.
 */
package com.valvatec.vpn.fast.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.github.shadowsocks.bg.BaseService;
import com.valvatec.vpn.fast.universe.viewpage.NuApp;
import com.valvatec.vpn.fast.universe.viewpage.main.MainActivity;
import com.valvatec.vpn.fast.universe.viewpage.result.NuResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreenHomeTest {
    @Test
    public void connectThenDisconnectOpenTheResults() {
        // 8000 ms of clock takes the launch through the splash to home.
        ScreenStack screens = ScreenStack.launch().run(8000);
        MainActivity home = screens.top(MainActivity.class);

        // The rate text is cleared first, so the later 0 B/s check proves it was written after the
        // connect.
        home.viewBind.up.setText("");
        home.viewBind.ivMainBtn.performClick();
        // Connecting is seen straight after the click, before any looper time passes; Connected is
        // seen only after the next 1000 ms.
        assertEquals(BaseService.State.Connecting, BaseService.INSTANCE.getState());
        screens.run(1000);
        assertEquals(BaseService.State.Connected, BaseService.INSTANCE.getState());
        assertTrue(NuApp.isVType);
        // the VPN core's traffic callback shows the rates (none flow here)
        assertEquals("0 B/s", home.viewBind.up.getText().toString());
        // Another 5000 ms lets the result screen start over home.
        screens.run(5000);
        NuResultActivity result = screens.top(NuResultActivity.class);
        assertEquals("Server Connected", result.viewBind.tvResultType.getText().toString());
        assertEquals(R.mipmap.ic_conncted, shadowOf(home.viewBind.ivMainLogo.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.nu_main_btn_conn, shadowOf(home.viewBind.ivMainBtn.getBackground()).getCreatedFromResId());

        result.viewBind.tvResultBack.performClick();
        screens.run(3000);
        // Back on the result finishes it, and ScreenStack then pops it and restarts and resumes
        // home.
        assertEquals(home, screens.top());
        home.viewBind.ivMainLogo.performClick();
        screens.run(6000);
        result = screens.top(NuResultActivity.class);
        assertEquals("Server Disconnected", result.viewBind.tvResultType.getText().toString());
        assertEquals(BaseService.State.Stopped, BaseService.INSTANCE.getState());
        assertFalse(NuApp.isVType);
        assertEquals(R.mipmap.ic_vpn_n, shadowOf(home.viewBind.ivMainLogo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recreatedHomeGetsTheTraffic() {
        ScreenStack screens = ScreenStack.launch().run(8000);
        // The controller is kept rather than the activity, because recreate swaps the activity it
        // holds; get() then returns the new MainActivity.
        ActivityController<? extends Activity> controller = screens.stack.peek();
        try {
            controller.recreate();
        } catch (NullPointerException windowNotAttached) {
            // Robolectric ends a recreate by focusing the window, which it leaves unattached for the new screen;
            // by then the new screen is created and resumed.
        }
        MainActivity home = (MainActivity) controller.get();
        home.viewBind.up.setText("");
        home.viewBind.ivMainBtn.performClick();
        screens.run(1000);
        assertEquals(BaseService.State.Connected, BaseService.INSTANCE.getState());
        assertEquals("0 B/s", home.viewBind.up.getText().toString());
    }
}
