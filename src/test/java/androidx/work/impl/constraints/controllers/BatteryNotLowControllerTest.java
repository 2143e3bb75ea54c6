/*
 * Checks the constraint controllers built on a battery-not-low tracker under Robolectric, where an
 * int picks which constraint a controller handles. The assertions give this mapping: 0 (or the
 * one-argument constructor) is battery not low, 1 charging, 2 connected network, 3 unmetered
 * network and 4 storage not low. Each test calls hasConstraint with a WorkSpec or isConstrained
 * with a plain state value, and never starts tracking. The last test lowers SDK_INT through
 * reflection and restores it in finally.
 */
package androidx.work.impl.constraints.controllers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryNotLowControllerTest {
    /**
     * The task executor runs each task inline on the calling thread.
     */
    private final BatteryNotLowTracker tracker = new BatteryNotLowTracker(
            RuntimeEnvironment.getApplication(), new WorkManagerTaskExecutor(Runnable::run));

    private BatteryNotLowController controller(int id) {
        // Id 0 goes through the one-argument constructor, so the tests also check that it selects
        // battery not low.
        return id == 0 ? new BatteryNotLowController(tracker) : new BatteryNotLowController(tracker, id);
    }

    /**
     * Only the constraints are set on the spec, and each call checks them on a fresh controller.
     */
    private boolean has(int id, Constraints constraints) {
        WorkSpec spec = new WorkSpec("id", "Worker");
        spec.constraints = constraints;
        return controller(id).hasConstraint(spec);
    }

    private static Constraints network(NetworkType type) {
        return new Constraints.Builder().setRequiredNetworkType(type).build();
    }

    @Test
    public void eachKindSeesItsOwnConstraint() {
        assertTrue(has(0, new Constraints.Builder().setRequiresBatteryNotLow(true).build()));
        assertTrue(has(1, new Constraints.Builder().setRequiresCharging(true).build()));
        assertTrue(has(4, new Constraints.Builder().setRequiresStorageNotLow(true).build()));
        assertTrue(has(2, network(NetworkType.CONNECTED)));
        // Connected does not claim an UNMETERED requirement, just as unmetered does not claim
        // CONNECTED.
        assertFalse(has(2, network(NetworkType.UNMETERED)));
        assertTrue(has(3, network(NetworkType.UNMETERED)));
        assertTrue(has(3, network(NetworkType.TEMPORARILY_UNMETERED)));
        assertFalse(has(3, network(NetworkType.CONNECTED)));
        // Constraints.NONE requires nothing, so no kind claims it.
        for (int id = 0; id <= 4; id++) {
            assertFalse(has(id, Constraints.NONE));
        }
    }

    @Test
    public void constrainedWhileTheConditionDoesNotHold() {
        for (int id : new int[] {0, 1, 4}) {
            // For the boolean kinds the state is the condition itself: true means it holds, so the
            // work is not constrained.
            assertFalse(controller(id).isConstrained((Object) Boolean.TRUE));
            assertTrue(controller(id).isConstrained((Object) Boolean.FALSE));
        }
        // connected needs validation from API 26 on; unmetered needs a connection that is not metered
        assertFalse(controller(2).isConstrained((Object) new NetworkState(true, true, true, false)));
        // The arguments are connected, validated, metered and not roaming. A connected but
        // unvalidated network still counts as unmet at the default level.
        assertTrue(controller(2).isConstrained((Object) new NetworkState(true, false, false, true)));
        // No connection is unmet even when validated.
        assertTrue(controller(2).isConstrained((Object) new NetworkState(false, true, false, true)));
        // Unmetered accepts a connected network that is not metered, even without validation.
        assertFalse(controller(3).isConstrained((Object) new NetworkState(true, false, false, true)));
        // A metered network fails the unmetered kind even when it is connected and validated.
        assertTrue(controller(3).isConstrained((Object) new NetworkState(true, true, true, true)));
        assertTrue(controller(3).isConstrained((Object) new NetworkState(false, true, false, true)));
        // The network kinds treat the state as a NetworkState, so a Boolean throws rather than
        // counting as met.
        assertThrows(ClassCastException.class, () -> controller(2).isConstrained((Object) Boolean.TRUE));
    }

    @Test
    public void olderDevicesSkipValidationAndTemporarilyUnmetered() {
        int sdk = Build.VERSION.SDK_INT;
        // At level 25, validation is not required and TEMPORARILY_UNMETERED is not matched.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            // The unvalidated connection that was unmet above now passes.
            assertFalse(controller(2).isConstrained((Object) new NetworkState(true, false, false, true)));
            assertFalse(has(3, network(NetworkType.TEMPORARILY_UNMETERED)));
        } finally {
            // The level is restored in finally, so a failed assertion cannot carry the lowered
            // SDK_INT into later tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
