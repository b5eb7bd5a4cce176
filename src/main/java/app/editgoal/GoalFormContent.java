/*
 * One class that can replay either of two composable calls, chosen by index and fixed by the
 * constructor used. The first constructor sets index 0 and stores the arguments of
 * EditGoalScreenKt.EditGoalContent. The second sets index 1 and stores the four onboarding step
 * states, view model, StringLoader and scope for th.a0_2.m. Both share the same Object-typed
 * fields, and renderForm casts each one back to the type its constructor put there.
 */
package app.editgoal;

import app.analytics.StringLoader;
import app.lorritra.wizard.OnboardingViewModel;
import app.onboarding.Step1State;
import app.onboarding.Step2State;
import app.lorritra.wizard.Step3State;
import app.lorritra.wizard.Step4State;

public final class GoalFormContent extends mh.l_2 implements lh.n_2 {

    public final int index;
    /**
     * The fields are typed Object because the second constructor stores unrelated types in slots
     * named after goal-editor callbacks. For example, onDateClick holds the OnboardingViewModel
     * and onCancel holds the bk.z_2 scope when index is 1.
     */
    public final Object uiState;
    public final Object onTypeSelect;
    public final Object onUnitSelect;
    public final Object onDateClick;
    public final Object modifier;
    public final Object onCancel;
    public final Object goalState;
    public final lh.a_2 content;
    public final int flags;

    /**
     * The third argument goes to content, not onUnitSelect. The modifier slot holds an lh.k_2 and
     * the uiState slot an lh.a_2 callback. renderForm passes them to EditGoalContent in this same
     * order.
     */
    public GoalFormContent(EditGoalState goalState, lh.k_2 onTypeSelect, lh.a_2 content, lh.a_2 onUnitSelect, lh.a_2 onDateClick, lh.k_2 modifier, lh.a_2 uiState, lh.a_2 onCancel, int flags) {
        super(2);
        this.index = 0;
        this.goalState = goalState;
        this.onTypeSelect = onTypeSelect;
        this.content = content;
        this.onUnitSelect = onUnitSelect;
        this.onDateClick = onDateClick;
        this.modifier = modifier;
        this.uiState = uiState;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    /**
     * The mapping is: step1State to goalState, step2State to onTypeSelect, step3State to modifier,
     * step4State to onUnitSelect, viewModel to onDateClick, stringLoader to uiState and scope to
     * onCancel. renderForm's default branch reads them back in that arrangement.
     */
    public GoalFormContent(Step1State step1State, Step2State step2State, Step3State step3State, Step4State step4State, OnboardingViewModel viewModel, StringLoader stringLoader, bk.z_2 scope, lh.a_2 content, int flags) {
        super(2);
        this.index = 1;
        this.goalState = step1State;
        this.onTypeSelect = step2State;
        this.modifier = step3State;
        this.onUnitSelect = step4State;
        this.onDateClick = viewModel;
        this.uiState = stringLoader;
        this.onCancel = scope;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Each cast holds only while index matches the constructor that filled the fields. Because
     * index and all fields are final and set only in constructors, a new constructor or field must
     * keep this pairing, or the casts throw ClassCastException.
     */
    public final void renderForm(l0.k_2 composer, int changed) {
        int index = this.index;
        int flags = this.flags;
        Object onCancel = this.onCancel;
        Object uiState = this.uiState;
        Object onDateClick = this.onDateClick;
        Object onUnitSelect = this.onUnitSelect;
        Object modifier = this.modifier;
        Object onTypeSelect = this.onTypeSelect;
        Object goalState = this.goalState;
        switch (index) {
            case 0:
                // Bit 0 is set on the stored flags in both branches. For example, flags 0 becomes
                // 1 before it goes to Q.
                EditGoalScreenKt.EditGoalContent((EditGoalState) goalState, (lh.k_2) onTypeSelect, content, (lh.a_2) onUnitSelect, (lh.a_2) onDateClick, (lh.k_2) modifier, (lh.a_2) uiState, (lh.a_2) onCancel, composer, l0.a0_2.Q(flags | 1));
                break;
            default:
                th.a0_2.m((Step1State) goalState, (Step2State) onTypeSelect, (Step3State) modifier, (Step4State) onUnitSelect, (OnboardingViewModel) onDateClick, (StringLoader) uiState, (bk.z_2) onCancel, content, composer, l0.a0_2.Q(flags | 1));
                break;
        }
    }

    /**
     * Dispatch happens twice: here on index, and again inside renderForm, which does the real
     * branching.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        zg.p_2 unit = zg.p_2.a;
        switch (this.index) {
            case 0:
                renderForm((l0.k_2) composer, ((Number) changed).intValue());
                break;
            default:
                renderForm((l0.k_2) composer, ((Number) changed).intValue());
                break;
        }
        return unit;
    }
}
