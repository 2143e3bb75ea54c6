/*
 * Checks that three screens built on BaseDmActivity each inflate ActyNuNextBinding as their
 * content and create their paired view model. The screens are built directly by Robolectric, not
 * through ScreenStack, so no launcher or splash runs first.
 */
package com.valvatec.vpn.fast.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.valvatec.vpn.fast.universe.databinding.ActyNuNextBinding;
import com.valvatec.vpn.fast.universe.viewpage.BaseDmActivity;
import com.valvatec.vpn.fast.universe.viewpage.next.DmNextActivity;
import com.valvatec.vpn.fast.universe.viewpage.next.NextVM;
import com.valvatec.vpn.fast.universe.viewpage.scan.NuScanActivity;
import com.valvatec.vpn.fast.universe.viewpage.scan.ScanVM;
import com.valvatec.vpn.fast.universe.viewpage.vipresult.NuVResultActivity;
import com.valvatec.vpn.fast.universe.viewpage.vipresult.VResultVm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenEmptyTest {
    @Test
    public void registeredScreensOpenTheirLayouts() {
        // Each row pairs a screen class with the view model class it must create. A row's index is
        // also the classId its binding must carry, so reordering the rows changes the expected
        // ids.
        Class<?>[][] screens = {{DmNextActivity.class, NextVM.class}, {NuScanActivity.class, ScanVM.class},
                {NuVResultActivity.class, VResultVm.class}};
        for (int i = 0; i < screens.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screens[i][0]);
            // setup() drives create, start and resume, so the binding and view model exist once
            // get() returns. The cast holds only for screens that extend BaseDmActivity.
            BaseDmActivity<?, ?> screen = (BaseDmActivity<?, ?>) Robolectric.buildActivity(
                    screens[i][0].asSubclass(Activity.class), intent).setup().get();
            // The cast throws ClassCastException if a screen inflates any other binding class.
            ActyNuNextBinding binding = (ActyNuNextBinding) screen.viewBind;
            assertEquals(i, binding.classId);
            // The binding root must be the single child of the window's content frame, so a screen
            // that wraps or replaces it fails here.
            assertSame(binding.getRoot(), ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
            assertSame(screens[i][1], screen.viewModel.getClass());
            // The app's AppCompat theme from the manifest, without an action bar.
            assertNull(screen.getSupportActionBar());
        }
    }
}
