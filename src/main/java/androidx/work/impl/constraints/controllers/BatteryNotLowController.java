/*
 * Decides, for one of five WorkSpec constraint kinds chosen by classId, whether a work spec asks
 * for that constraint and whether the latest tracker value blocks it. hasConstraint reads the
 * spec's constraints, while the Object overload of isConstrained casts the tracker value to
 * Boolean or NetworkState by classId and hands it to the matching typed overload.
 */
package androidx.work.impl.constraints.controllers;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * One class serves several constraints. classId picks the branch in every method, so it must
 * match the value type the given tracker reports.
 */
public final class BatteryNotLowController extends ConstraintController {
    // Selects which constraint this controller checks
    public final int classId;

    /**
     * The tracker-only form fixes classId 0, the battery-not-low check.
     */
    public BatteryNotLowController(BatteryNotLowTracker tracker) {
        super(tracker);
        classId = 0;
    }

    public BatteryNotLowController(ConstraintTracker tracker, int classId) {
        super(tracker);
        this.classId = classId;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Id 0 is battery not low, 1 charging, 2 any connected network, 3 an unmetered network,
        // and any other id storage not low.
        switch (classId) {
            case 0:
                return workSpec.constraints.requiresBatteryNotLow();
            case 1:
                return workSpec.constraints.requiresCharging();
            case 2:
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3:
                NetworkType networkType = workSpec.constraints.getRequiredNetworkType();
                // TEMPORARILY_UNMETERED counts only from API 30; on older devices only UNMETERED matches here.
                return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }

    /**
     * Every branch treats false from the tracker as blocking, so true means the condition
     * currently holds.
     */
    public final boolean isConstrained(boolean value) {
        switch (classId) {
            case 0:
                return !value;
            case 1:
                return !value;
            default:
                return !value;
        }
    }

    public final boolean isConstrained(NetworkState value) {
        switch (classId) {
            case 2:
                // From API 26 a connection must also be validated; for example, connected but
                // unvalidated is constrained on API 28 yet allowed on API 25.
                boolean validationSupported = Build.VERSION.SDK_INT >= 26;
                boolean connected = value.isConnected();
                return validationSupported ? !connected || !value.isValidated() : !connected;
            default:
                // Reached for classId 3 and any id other than 2: blocks when offline or on a
                // metered network.
                return !value.isConnected() || value.isMetered();
        }
    }

    @Override
    public final boolean isConstrained(Object value) {
        // Ids 2 and 3 expect a NetworkState and all other ids a Boolean; a value of the other type
        // throws ClassCastException.
        switch (classId) {
            case 0:
                return isConstrained(((Boolean) value).booleanValue());
            case 1:
                return isConstrained(((Boolean) value).booleanValue());
            case 2:
                return isConstrained((NetworkState) value);
            case 3:
                return isConstrained((NetworkState) value);
            default:
                return isConstrained(((Boolean) value).booleanValue());
        }
    }
}
