/*
 * Keeps WorkSpecs that require a metered network constrained until the tracked NetworkState is
 * connected and, from API 26 on, also metered.
 */
package app.work.constraint;

import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;

import constraints.NetworkState;
import trackers.ConstraintTracker;
import workmodel.WorkSpec;

public final class NetworkMeteredController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean isWorkSpecConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public final boolean isConditionMet(Object value) {
        NetworkState networkState = (NetworkState) value;
        int i = Build.VERSION.SDK_INT;
        // Below API 26 only connectivity counts, so any connected network releases the work.
        if (i < 26) {
            Logger.get().a();
            return !networkState.connected;
        }
        // Example on API 26 or later: connected and metered returns false; connected but
        // unmetered, or disconnected, returns true.
        if (networkState.connected) {
            if (networkState.metered) {
                return false;
            }
        }
        return true;
    }
}
