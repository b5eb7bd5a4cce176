/*
 * Composable content for the notification-permission dialog text. There is one instance per
 * variant, built once in the static block and wrapped by ComposableSingletons. Variants 0 and 2
 * show grant_notification_permission; variant 1 and any value not listed show
 * grant_notification_permission_reason. invoke unboxes the composer and the changed flags,
 * forwards them to renderPermissionDialog, and returns Unit. Each branch skips its group when the
 * flags say nothing changed and the composer allows skipping.
 */
package app.ui;

import app.flow.ResourceHelpers;

import com.talsaria.solbero.R;

import app.flow.transform.TextComponent;

import l0.UiComposer;
import l0.UiComposerImpl;

import lh.Func2;

import mh.FunctionBase;

import zg.UnitResult;

public final class PermissionDialogContent extends FunctionBase implements Func2 {
    public static final PermissionDialogContent permissionContent;
    public static final PermissionDialogContent permissionReasonContent;
    public static final PermissionDialogContent permissionContentAlt;
    public static final PermissionDialogContent permissionReasonContentAlt;
    /**
     * Set at construction. The four static instances use 0 to 3, and any value not listed falls
     * into the default branch.
     */
    public final int variant;
    static {
        final int i = 0;
        permissionContent = new PermissionDialogContent(i);
        final int i1 = 1;
        permissionReasonContent = new PermissionDialogContent(i1);
        final int i2 = 2;
        permissionContentAlt = new PermissionDialogContent(i2);
        final int i3 = 3;
        permissionReasonContentAlt = new PermissionDialogContent(i3);
    }

    public PermissionDialogContent(int i){
        super(2);
        variant = i;
    }

    public final void renderPermissionDialog(UiComposer composer, int i){
        switch(variant){
            case 0:
                // The group is skipped only when both conditions hold: the masked flags equal 2
                // and the composer is skipping. For example, i = 2 gives 2 & 11 = 2, so a skipping
                // composer jumps to the group end; i = 0 gives 0, so the text is always drawn.
                if (((i & 11) == 2) && ((UiComposerImpl) composer).getSkipping()) {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                TextComponent.Text(ResourceHelpers.stringResource(R.string.grant_notification_permission, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            break;
            case 1:
                if (((i & 11) == 2) && ((UiComposerImpl) composer).getSkipping()) {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                // Same skip rule as variant 0; only the string resource differs.
                TextComponent.Text(ResourceHelpers.stringResource(R.string.grant_notification_permission_reason, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            break;
            case 2:
                if (((i & 11) == 2) && ((UiComposerImpl) composer).getSkipping()) {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                // Variant 2 shows the same text as variant 0; it is a separate instance behind
                // permissionContentAlt.
                TextComponent.Text(ResourceHelpers.stringResource(R.string.grant_notification_permission, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            break;
            default:
                if (((i & 11) == 2) && ((UiComposerImpl) composer).getSkipping()) {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                // Reached by 3 and by any value not listed, and shows the reason text.
                TextComponent.Text(ResourceHelpers.stringResource(R.string.grant_notification_permission_reason, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            break;
        }
    }


    @Override
    public final Object invoke(Object t1, Object t2){
        UnitResult unit = UnitResult.INSTANCE;
        switch(variant){
            case 0:
                renderPermissionDialog((UiComposer) t1, ((Number)t2).intValue());
                return unit;
            case 1:
                renderPermissionDialog((UiComposer) t1, ((Number)t2).intValue());
                return unit;
            case 2:
                renderPermissionDialog((UiComposer) t1, ((Number)t2).intValue());
                return unit;
            default:
                renderPermissionDialog((UiComposer) t1, ((Number)t2).intValue());
                return unit;

        }
    }
}
