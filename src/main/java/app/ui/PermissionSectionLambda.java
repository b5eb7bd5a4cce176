/*
 * Composable button for the notification-permission dialog. renderPermissionSection draws one
 * TextButton whose click action is a new PermissionRequestLambda sharing this object's requester,
 * tracker and state. Variant 0 pairs click variant 0 with okButtonLambda content; any other value
 * pairs click variant 1 with confirmButtonLambda. invoke unboxes the composer and the changed
 * flags and returns Unit.
 */
package app.ui;

import l0.StateHolder;
import l0.UiComposer;
import l0.UiComposerImpl;

import mh.FunctionBase;

import lh.Func2;

import v6.ButtonComposables;

import app.analytics.ScreenTracker;

import x9.PermissionRequester;

import zg.UnitResult;

public final class PermissionSectionLambda extends FunctionBase implements Func2 {
    public final int variant;
    public final PermissionRequester permissionHelper;
    public final ScreenTracker analytics;
    public final StateHolder permissionState;


    public PermissionSectionLambda(PermissionRequester permissionHelper, ScreenTracker analytics, StateHolder permissionState, int variant) {
        super(2);
        this.variant = variant;
        this.permissionHelper = permissionHelper;
        this.analytics = analytics;
        this.permissionState = permissionState;
    }
    public final void renderPermissionSection(UiComposer composer, int i) {
        switch (variant) {
            case 0:
                // This is the skip test written the other way round: draw unless the masked flags
                // are 2 and the composer is skipping. For example, i = 0 always draws, and i = 2
                // draws only when the composer is not skipping.
                if ((i & 11) != 2 || !((UiComposerImpl) composer).getSkipping()) {
                    // A new click lambda is created on each composition that draws the button; it
                    // holds only the three shared references and its variant.
                    ButtonComposables.TextButton(new PermissionRequestLambda(this.permissionHelper,this.analytics,  this.permissionState,0), null, false, null, ComposableSingletons.okButtonLambda, composer, 805306368, 510);
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
            break;
            default:
                if ((i & 11) == 2 && ((UiComposerImpl) composer).getSkipping()) {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                // Reached by any variant other than 0; the click lambda gets variant 1, which
                // changes only the event builder it logs with.
                ButtonComposables.TextButton(new PermissionRequestLambda(this.permissionHelper, this.analytics, this.permissionState, 1), null, false, null, ComposableSingletons.confirmButtonLambda, composer, 805306368, 510);
            break;
        }
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (variant) {
            case 0:
                renderPermissionSection((UiComposer) composer, ((Number) obj).intValue());
            break;
            default:
                renderPermissionSection((UiComposer) composer, ((Number) obj).intValue());
            break;
        }
        return unit;
    }
}
