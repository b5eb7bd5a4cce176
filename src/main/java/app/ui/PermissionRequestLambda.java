/*
 * Click action for the notification-permission buttons. invoke calls requestPermission, which
 * launches the PermissionRequester's ActivityResultLauncher with its permission, sets the shared
 * permissionState to FALSE, and logs notification_permission_ok_clicked. variant only chooses the
 * event builder: 0 uses LogEventNoOpLambda, and any other value uses LogEventNoOpLambdaC. If the
 * launcher is still null, an IllegalStateException is thrown before the state changes or anything
 * is logged.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;

import l0.StateHolder;

import lh.ClickAction;

import mh.FunctionBase;

import app.analytics.ScreenTracker;

import x9.PermissionRequester;

import zg.UnitResult;

public final class PermissionRequestLambda extends FunctionBase implements ClickAction {
    public final int variant;
    public final PermissionRequester permissionHelper;
    public final ScreenTracker analytics;
    /**
     * Shared with the composable that builds this lambda; it is set to FALSE after each successful
     * launch.
     */
    public final StateHolder permissionState;


    public PermissionRequestLambda(PermissionRequester permissionHelper, ScreenTracker analytics, StateHolder permissionState, int i) {
        super(0);
        this.variant = i;
        this.permissionHelper = permissionHelper;
        this.analytics = analytics;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        switch (variant) {
            case 0:
                requestPermission();
                return unit;
            default:
                requestPermission();
                return unit;
        }
    }

    public final void requestPermission() {
        UnitResult unit;
        UnitResult unit3 = UnitResult.INSTANCE;
        switch (variant) {
            case 0:
                PermissionRequester permissionRequester = this.permissionHelper;
                ActivityResultLauncher launcher = permissionRequester.launcher;
                // unit acts as a marker: it is non-null only when launch was called, so the check
                // below either runs the follow-up steps or throws.
                if (launcher != null) {
                    launcher.launch(permissionRequester.permission);
                    unit = unit3;
                } else {
                    unit = null;
                }
                if (unit != null) {
                    // The state changes only after launch returns; if launch throws, both the
                    // state and the event are left untouched.
                    this.permissionState.setValue(Boolean.FALSE);
                    this.analytics.logEvent("notification_permission_ok_clicked", LogEventNoOpLambda.INSTANCE);
                } else {
                    // Thrown when launcher is null; in that case nothing is launched, stored or
                    // logged.
                    throw new IllegalStateException("ActivityResultLauncher cannot be null");
                }
            break;
            default:
                PermissionRequester permissionRequester2 = this.permissionHelper;
                ActivityResultLauncher launcher2 = permissionRequester2.launcher;
                if (launcher2 != null) {
                    launcher2.launch(permissionRequester2.permission);
                    unit = unit3;
                } else {
                    unit = null;
                }
                if (unit != null) {
                    this.permissionState.setValue(Boolean.FALSE);
                    // Same steps as variant 0, with the same event name but LogEventNoOpLambdaC as
                    // the builder.
                    this.analytics.logEvent("notification_permission_ok_clicked", LogEventNoOpLambdaC.INSTANCE);
                } else {
                    throw new IllegalStateException("ActivityResultLauncher cannot be null");
                }
            break;
        }
    }

}
