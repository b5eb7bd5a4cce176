/*
 * Holds every argument of one EditGoalScreenKt.EditGoalScreen call so the screen can be drawn
 * again later with a new composer. invoke casts its arguments and calls renderScreen. renderScreen
 * makes the same call on both index branches and passes the stored changedFlags, not the changed
 * argument it receives.
 */
package app.editgoal;

import app.analytics.ScreenTracker;

import l0.a0_2;

public final class GoalEditorScreen extends mh.l_2 implements lh.n_2 {

    public final int index;
    public final EditGoalViewModel viewModel;
    public final lh.k_2 onSubmit;
    public final lh.a_2 onCancel;
    public final lh.a_2 onDelete;
    public final lh.a_2 onDateClick;
    public final lh.a_2 onTypeSelect;
    public final lh.a_2 onUnitSelect;
    /**
     * This is the eighth positional argument of EditGoalScreen, directly before the composer.
     */
    public final ScreenTracker uiState;
    /**
     * Before it goes to Q, bit 0 is set. For example, 8 becomes 9, and 9 stays 9.
     */
    public final int changedFlags;

    public GoalEditorScreen(EditGoalViewModel viewModel, lh.k_2 onSubmit, lh.a_2 onCancel, lh.a_2 onDelete, lh.a_2 onDateClick, lh.a_2 onTypeSelect, lh.a_2 onUnitSelect, ScreenTracker uiState, int changedFlags, int index) {
        super(2);
        this.index = index;
        this.viewModel = viewModel;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.onDateClick = onDateClick;
        this.onTypeSelect = onTypeSelect;
        this.onUnitSelect = onUnitSelect;
        this.uiState = uiState;
        this.changedFlags = changedFlags;
    }

    /**
     * Both branches are identical, so any index value gives the same output.
     */
    public final void renderScreen(l0.k_2 composer, int changed) {
        int index = this.index;
        int flags = this.changedFlags;
        switch (index) {
            case 0:
                EditGoalScreenKt.EditGoalScreen(viewModel, onSubmit, onCancel, onDelete, onDateClick, onTypeSelect, onUnitSelect, uiState, composer, a0_2.Q(flags | 1));
                break;
            default:
                EditGoalScreenKt.EditGoalScreen(viewModel, onSubmit, onCancel, onDelete, onDateClick, onTypeSelect, onUnitSelect, uiState, composer, a0_2.Q(flags | 1));
                break;
        }
    }

    /**
     * The changed value is cast to Number, so a non-numeric argument throws ClassCastException
     * before anything is drawn.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        zg.p_2 unit = zg.p_2.a;
        switch (this.index) {
            case 0:
                renderScreen((l0.k_2) composer, ((Number) changed).intValue());
                break;
            default:
                renderScreen((l0.k_2) composer, ((Number) changed).intValue());
                break;
        }
        return unit;
    }
}
