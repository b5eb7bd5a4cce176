/*
 * Receives snapshot callbacks for one of three stored inputs of CalorieGoalViewModel and
 * recomputes the calorie goal after each. caseIndex 0 reads an int into activityLevelValue, 1
 * reads a double into calorieGoal, and any other value reads an int into goalValue. Each branch
 * then calls saveCalorieGoal with the fresh value plus the other two as last stored; those stay
 * null until their own first snapshot arrives. onCancelled only hands the error to a0_2.z and
 * changes no state.
 */
package app.calorie;

import ad.r_2;

import uc.a0_2;

public final class ValueChangeListener implements r_2
{
    public final int caseIndex;

    public final CalorieGoalViewModel owner;

    public ValueChangeListener(CalorieGoalViewModel owner, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onCancelled(ad.d_2 error)
    {
        a0_2.z(error, "error");
    }

    @Override
    public final void onDataChange(ad.c_2 snapshot)
    {
        Integer levelValue;

        int caseIndex = this.caseIndex;
        CalorieGoalViewModel viewModel = this.owner;

        switch (caseIndex) {
            case 0:
                a0_2.z(snapshot, "snapshot");

                // The field is updated before saveCalorieGoal, so later snapshots of the other two
                // inputs combine with this value.
                levelValue = (Integer)snapshot.d(int.class);
                viewModel.activityLevelValue = levelValue;

                CalorieGoalViewModel.saveCalorieGoal(
                        viewModel,
                        viewModel.calorieGoal,
                        levelValue,
                        viewModel.goalValue
                );

                return;
            case 1:
                a0_2.z(snapshot, "snapshot");

                Double calorieGoal = (Double)snapshot.d(double.class);
                viewModel.calorieGoal = calorieGoal;

                CalorieGoalViewModel.saveCalorieGoal(
                        viewModel,
                        calorieGoal,
                        viewModel.activityLevelValue,
                        viewModel.goalValue
                );

                return;
            default:
                a0_2.z(snapshot, "snapshot");

                levelValue = (Integer)snapshot.d(int.class);
                viewModel.goalValue = levelValue;

                CalorieGoalViewModel.saveCalorieGoal(
                        viewModel,
                        viewModel.calorieGoal,
                        viewModel.activityLevelValue,
                        levelValue
                );

                return;
        }
    }
}
