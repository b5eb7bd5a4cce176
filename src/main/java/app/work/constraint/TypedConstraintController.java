/*
 * Serves five constraint kinds from one controller, with kind choosing both the tracker and the
 * WorkSpec test: 0 charging, 1 battery not low, 2 connected network, 3 unmetered network, 4
 * storage not low. selectTracker fetches the tracker from the shared Trackers instance while the
 * superclass is being built. isConditionMet inverts the Boolean trackers' readings, or checks
 * NetworkState for the network kinds.
 */
package app.work.constraint;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import constraints.NetworkState;
import tasks.TaskExecutor;
import trackers.BatteryChargingTracker;
import trackers.BatteryNotLowTracker;
import trackers.ConstraintTracker;
import trackers.NetworkStateTracker;
import trackers.StorageNotLowTracker;
import trackers.Trackers;
import workmodel.WorkSpec;

public final class TypedConstraintController extends ConstraintController {
    public final int kind;

    public TypedConstraintController(Context context, TaskExecutor taskExecutor, int kind) {
        super(selectTracker(context, taskExecutor, kind));
        this.kind = kind;
    }

    /**
     * Static because it runs inside the super call, before any instance field such as kind has
     * been assigned.
     */
    private static ConstraintTracker selectTracker(Context context, TaskExecutor taskExecutor, int i) {
        switch (i) {
            case 1:
                return (BatteryNotLowTracker) Trackers.getInstance(context, taskExecutor).batteryNotLowTracker;
            case 2:
                return (NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker;
            case 3:
                return (NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker;
            case 4:
                return (StorageNotLowTracker) Trackers.getInstance(context, taskExecutor).storageNotLowTracker;
            default:
                return (BatteryChargingTracker) Trackers.getInstance(context, taskExecutor).batteryChargingTracker;
        }
    }

    @Override
    public final boolean isWorkSpecConstrained(WorkSpec workSpec) {
        int i = this.kind;
        switch (i) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3:
                // Kind 3 always covers UNMETERED; TEMPORARILY_UNMETERED counts only on API 30 and
                // above, so below 30 such specs are not tracked by this controller.
                if (workSpec.constraints.requiredNetworkType != NetworkType.UNMETERED) {
                    return Build.VERSION.SDK_INT >= 30 && workSpec.constraints.requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED;
                }
                return true;
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean isConditionMet(Object value) {
        int i = this.kind;
        switch (i) {
            case 0:
                // notifyConstraints removes null state before this call, so along that path the
                // Boolean that invert unboxes is not null.
                return invert((Boolean) value);
            case 1:
                return invert((Boolean) value);
            case 2:
                return checkNetworkState((NetworkState) value);
            case 3:
                return checkNetworkState((NetworkState) value);
            default:
                return invert((Boolean) value);
        }
    }

    /**
     * Every kind negates the reading: false, such as not charging, keeps the work constrained, and
     * true releases it.
     */
    public final boolean invert(Boolean value) {
        int i = this.kind;
        switch (i) {
            case 0:
                return !value;
            case 1:
                return !value;
            default:
                return !value;
        }
    }

    public final boolean checkNetworkState(NetworkState value) {
        boolean z = true;
        int i = this.kind;
        switch (i) {
            case 2:
                // Example for kind 2 on API 26 or later: connected but not validated returns true,
                // so the work waits; connected and validated returns false.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (value.connected && value.validated) {
                        z = false;
                    }
                    return z;
                }
                return !value.connected;
            default:
                // Kind 3 stays constrained while disconnected or metered; only a connected,
                // unmetered network returns false.
                return !value.connected || value.metered;
        }
    }
}
