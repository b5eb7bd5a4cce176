/*
 * Two-argument function that calls one of two notification dialog composables again with the
 * stored ScreenTracker and changed flags. The first argument is the composer. The second argument
 * is unboxed as a Number, but its value is not used. variant chooses the dialog: 0 gives
 * NotificationPermissionDialog, and any other value gives NotificationRationaleDialog.
 */
package app.ui;

import l0.ComposableIntrinsics;
import l0.UiComposer;

import lh.Func2;

import mh.FunctionBase;

import app.lorritra.ui2.AppHelpers;

import app.analytics.ScreenTracker;

import zg.UnitResult;

public final class ComposeScreenLambda extends FunctionBase implements Func2 {
    /**
     * 0 selects the permission dialog; any other value selects the rationale dialog.
     */
    public final int variant;
    public final ScreenTracker analytics;
    public final int changedFlags;

    public ComposeScreenLambda(ScreenTracker screenTracker, int i, int i2) {
        super(2);
        this.variant = i2;
        this.analytics = screenTracker;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        ScreenTracker screenTracker = this.analytics;
        int i = this.changedFlags;
        switch (variant) {
            case 0: {
                // The cast throws ClassCastException if the first argument is not a UiComposer;
                // the Number cast on the next line does the same for the second.
                UiComposer uiComposer = (UiComposer) composer;
                ((Number) obj).intValue();
                switch (this.variant) {
                    case 0:
                        // The stored flags are ORed with 1 before updateChangedFlags, which sets
                        // the low bit on every call; for example, a stored 0 passes
                        // updateChangedFlags(1) and a stored 4 passes updateChangedFlags(5).
                        AppHelpers.NotificationPermissionDialog(screenTracker, uiComposer, ComposableIntrinsics.updateChangedFlags(i | 1));
                    break;
                    default:
                        AppHelpers.NotificationRationaleDialog(screenTracker, uiComposer, ComposableIntrinsics.updateChangedFlags(i | 1));
                    break;
                }
                return unit;
            }
            default: {
                UiComposer uiComposer = (UiComposer) composer;
                ((Number) obj).intValue();
                switch (this.variant) {
                    case 0:
                        AppHelpers.NotificationPermissionDialog(screenTracker, uiComposer, ComposableIntrinsics.updateChangedFlags(i | 1));
                    break;
                    default:
                        AppHelpers.NotificationRationaleDialog(screenTracker, uiComposer, ComposableIntrinsics.updateChangedFlags(i | 1));
                    break;
                }
                return unit;
            }
        }
    }
}
