/*
 * Creates a profile through the app's helpers, lists it and switches the core to it. Clearing at
 * both ends means the store holds only this test's profile while the test runs.
 */
package com.valvatec.vpn.fast.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.valvatec.vpn.fast.universe.tools.ProfileExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The app's profile helpers over the VPN core's profile store. */
@RunWith(RobolectricTestRunner.class)
public class StartProfileTest {
    @Test
    public void aProfileIsCreatedListedAndSwitchedTo() {
        // The store may already hold profiles from app start, so it is emptied first and the count
        // of 1 is exact.
        ProfileExtKt.clear();
        Profile created = ProfileExtKt.createProfile(new Profile("Paris", "paris.test", 840, "secret", "chacha20-ietf-poly1305"));
        assertTrue(created.id > 0);
        List<Profile> all = ProfileExtKt.getAllProfiles();
        assertEquals(1, all.size());
        assertEquals(created.id, all.get(0).id);
        assertEquals("paris.test", all.get(0).host);

        // The switch looks the profile up by its stored id, so it needs the id that createProfile
        // returned.
        Profile current = Core.switchProfile(created.id);
        assertEquals("Paris", current.name);
        assertEquals(created.id, Core.getCurrentProfile().id);

        ProfileExtKt.clear();
        assertTrue(ProfileExtKt.getAllProfiles().isEmpty());
    }
}
