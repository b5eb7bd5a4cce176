/*
 * Suspend block that publishes a saved goal: when run, it pairs the captured Goal with the
 * CalculatedValue held in stateHolder.x and hands the resulting GoalWithMeasurement to the view
 * model's publishState.
 */
package app.editgoal;

import app.flow.z_2;

import com.talsaria.solbero.firebase_data_model.Goal;

import app.measurement2.CalculatedValue;
import app.measurement2.GoalWithMeasurement;

public final class SaveGoalEffect extends fh.i_2 implements lh.n_2 {
    public final EditGoalViewModel viewModel;
    public final Goal goal;
    public final zg.g_2 stateHolder;

    public SaveGoalEffect(EditGoalViewModel editGoalViewModel, Goal goal, zg.g_2 pair, dh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = editGoalViewModel;
        this.goal = goal;
        this.stateHolder = pair;
    }

    @Override
    public final dh.e_2 create(Object obj, dh.e_2 continuation) {
        Goal goal = this.goal;
        zg.g_2 pair = this.stateHolder;
        return new SaveGoalEffect(viewModel, goal, pair, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveGoalEffect saveGoalEffect = (SaveGoalEffect) create((z_2) obj, (dh.e_2) obj2);
        zg.p_2 unit = zg.p_2.a;
        saveGoalEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u9.a_2.U0(obj);
        // The holder's x field is cast to CalculatedValue; any other value there raises
        // ClassCastException before anything is published.
        CalculatedValue calculatedValue = (CalculatedValue) stateHolder.x;
        Goal goal = this.goal;
        GoalWithMeasurement goalWithMeasurement = new GoalWithMeasurement(goal, calculatedValue);
        viewModel.publishState(goalWithMeasurement);
        return zg.p_2.a;
    }
}
