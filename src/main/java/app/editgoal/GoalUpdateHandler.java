/*
 * A one-argument callback bound to AddEditGoalActivity that acts according to index. Index 0
 * treats the value as the edited goal text: it logs it and hands it to the view model's debouncer.
 * Any other index expects a saved GoalWithMeasurement and closes the activity. The result is
 * always zg.p_2.a.
 */
package app.editgoal;

import app.measurement2.GoalWithMeasurement;
import cm.Logger2;

import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity;

import uc.a0_2;

public final class GoalUpdateHandler extends mh.l_2 implements lh.k_2 {

    public final int index;
    public final AddEditGoalActivity activity;

    public GoalUpdateHandler(AddEditGoalActivity activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        zg.p_2 unit = zg.p_2.a;
        int index = this.index;
        AddEditGoalActivity activity = this.activity;
        switch (index) {
            case 0:
                // A value that is not a String throws ClassCastException here, before anything
                // reaches the view model.
                String description = (String) value;
                a0_2.z(description, "it");
                int i = AddEditGoalActivity.NO_VALUE;
                EditGoalViewModel viewModel = activity.getViewModel();
                // The text is appended to a fixed prefix. For example, "5kg" logs "updateGoal
                // 5kg", and an empty text logs "updateGoal ".
                Logger2.log("updateGoal ".concat(description));
                viewModel.debouncer.invoke(description);
                break;
            default:
                // The measurement is only cast and passed to a0_2.z, and the activity finishes
                // whatever it contains.
                a0_2.z((GoalWithMeasurement) value, "it");
                activity.finish();
                break;
        }
        return unit;
    }
}
