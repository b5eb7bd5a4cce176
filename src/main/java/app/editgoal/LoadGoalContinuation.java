/*
 * Coroutine body that hands a loaded goal to EditGoalViewModel.publishState. create makes a fresh
 * copy with the same view model and goal for each run. invoke runs that copy straight through,
 * because invokeSuspend has no suspension point.
 */
package app.editgoal;

import app.lorritra.ui2.AppHelpers;
import app.measurement2.GoalWithMeasurement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadGoalContinuation extends SuspendLambda implements Function2 {
   public final EditGoalViewModel viewModel;
   public final GoalWithMeasurement goal;

   public LoadGoalContinuation(EditGoalViewModel viewModel, GoalWithMeasurement goal, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.goal = goal;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is not kept; only the captured view model and goal carry over.
      return new LoadGoalContinuation(this.viewModel, this.goal, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      LoadGoalContinuation lambda = (LoadGoalContinuation) this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The incoming result is passed to AppHelpers.throwIfFailure before publishState runs.
      AppHelpers.throwIfFailure(result);
      this.viewModel.publishState(this.goal);
      return Unit.INSTANCE;
   }
}
