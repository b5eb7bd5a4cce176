/*
 * Keeps WorkSpecs that require a non-roaming network constrained until the tracked NetworkState is
 * connected and, from API 24 on, also not roaming.
 */
package app.work.constraint;

import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;

import constraints.NetworkState;
import trackers.ConstraintTracker;
import workmodel.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean isWorkSpecConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConditionMet(Object value) {
        NetworkState networkState = (NetworkState) value;
        int i = Build.VERSION.SDK_INT;
        // Below API 24 roaming is not checked, so any connected network releases the work.
        if (i < 24) {
            Logger.get().a();
            return !networkState.connected;
        }
        // Example on API 24 or later: a connected network while roaming returns true, so the work
        // stays constrained.
        if (networkState.connected) {
            if (networkState.notRoaming) {
                return false;
            }
        }
        return true;
    }
}
