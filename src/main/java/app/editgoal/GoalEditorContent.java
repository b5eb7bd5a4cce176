/*
 * Supplies the composable content of AddEditGoalActivity at two levels, chosen by index. A nonzero
 * instance applies AppTheme and nests a new index-0 instance inside it. The index-0 instance
 * builds EditGoalScreen from the activity's view model, callbacks bound to the activity, and its
 * analytics tracker. The outer, nonzero instance is therefore the entry point, and the index-0
 * body runs within the theme.
 */
package app.editgoal;

import app.preview.PreviewActionReference;
import app.analytics.AnalyticsTracker;
import app.theme.AppThemeKt;

import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity;

import l0.z_2;

import th.a0_2;

public final class GoalEditorContent extends mh.l_2 implements lh.n_2 {

    public final int index;
    public final AddEditGoalActivity activity;

    public GoalEditorContent(AddEditGoalActivity activity, int index) {
        super(2);
        this.index = index;
        this.activity = activity;
    }

    public final void renderContent(l0.k_2 composer, int changed) {
        int index = this.index;
        AddEditGoalActivity activity = this.activity;
        switch (index) {
            case 0:
                // When changed & 11 equals 2 and x() returns true, P() runs and nothing is drawn.
                // For example, changed = 2 enters the test, while changed = 3 gives 3 and draws
                // the screen.
                if ((changed & 11) == 2) {
                    z_2 composerImpl = (z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                int noValue = AddEditGoalActivity.NO_VALUE;
                EditGoalViewModel viewModel = activity.getViewModel();
                // The callbacks fill EditGoalScreen's positional slots in the order of
                // GoalEditorScreen's constructor. GoalUpdateHandler 0 takes the lh.k_2 slot.
                // GoalActionCallback 0 and 1 come next, then the preview reference, then
                // GoalActionCallback 3 and 4, so reordering these arguments changes which action
                // each control triggers.
                PreviewActionReference previewActionReference = new PreviewActionReference(activity, 5);
                // The tracker is read and cast on every render of this body rather than held in a
                // field.
                AnalyticsTracker value = (AnalyticsTracker) activity.analyticsTracker.getValue();
                EditGoalScreenKt.EditGoalScreen(viewModel, new GoalUpdateHandler(activity, 0), new GoalActionCallback(activity, 0), new GoalActionCallback(activity, 1), previewActionReference, new GoalActionCallback(activity, 3), new GoalActionCallback(activity, 4), value, composer, 16777224);
                break;
            default:
                if ((changed & 11) == 2) {
                    z_2 composerImpl = (z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // A new index-0 GoalEditorContent is created on each call and passed to th.a0_2.N
                // with a fixed integer key. Its output becomes the body of AppTheme(false, ...).
                AppThemeKt.AppTheme(false, a0_2.N(composer, -1007419347, new GoalEditorContent(activity, 0)), composer, 48, 1);
                break;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        zg.p_2 unit = zg.p_2.a;
        switch (this.index) {
            case 0:
                renderContent((l0.k_2) composer, ((Number) changed).intValue());
                break;
            default:
                renderContent((l0.k_2) composer, ((Number) changed).intValue());
                break;
        }
        return unit;
    }
}
