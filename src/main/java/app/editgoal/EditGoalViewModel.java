/*
 * Holds the state of the edit-goal screen. publishState turns a loaded goal into an EditGoalState
 * and sets it on the state LiveData, which the screen observes. LoadGoalContinuation calls
 * publishState once a goal is available. The debouncer runs on the view model's coroutine scope
 * with a callback bound to this model.
 */
package app.editgoal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.actions.Debouncer;
import app.analytics.AnalyticsTracker;
import app.syvivel.GoalsRepository;
import app.syvivel.UserRepository;
import app.chartdata.EventSeries;
import app.compose.ComposableLambdas;
import app.measurement2.CalculatedValue;
import app.measurement2.GoalWithMeasurement;
import app.measurement2.Projection;
import app.measurement2.Success;
import app.measurement2.TrendPoints;
import app.recompose.CoroutineScopeProvider;

import java.text.DateFormat;

import kotlinx.coroutines.CoroutineScope;

import mh.x_2;

public final class EditGoalViewModel extends ViewModel {
   public boolean isEditingExistingGoal;
   public GoalWithMeasurement goalState;
   public final GoalsRepository goalsRepo;
   public final UserRepository userRepo;
   public final MutableLiveData state;
   /**
    * Fixed at construction, so it changes only when a new view model is created.
    */
   public final long validUntilMillis;
   public final Debouncer debouncer;

   public EditGoalViewModel(AnalyticsTracker analyticsHelper, GoalsRepository goalsRepo, UserRepository userRepo) {
      super();
      this.goalsRepo = goalsRepo;
      this.userRepo = userRepo;
      this.state = new MutableLiveData();
      // 30 days from now
      this.validUntilMillis = System.currentTimeMillis() + 2592000000L;
      CoroutineScope scope = CoroutineScopeProvider.viewModelScope(this);
      GoalValueCallback callback = new GoalValueCallback(this, 1);
      x_2 ref = new x_2();
      this.debouncer = new Debouncer(ref, scope, 300L, callback);
   }

   public final void publishState(GoalWithMeasurement item) {
      // The goal is stored even when it is null, but a null goal leaves the LiveData at its
      // previous value.
      this.goalState = item;
      if (item != null) {
         MutableLiveData state = this.state;
         boolean isEditing = this.isEditingExistingGoal;
         // A single timestamp feeds the status, projection and trend-point calls so their results
         // agree.
         long now = System.currentTimeMillis();
         CalculatedValue measurement = item.measurement;
         LatestValueState latestValueState;
         // With no events there is no latest value, and latestValueState stays null. Otherwise the
         // last key is formatted with the default locale's date format.
         if ((measurement.getOrderedEvents().isEmpty() ? null : (Long) measurement.getOrderedEvents().lastKey()) == null) {
            latestValueState = null;
         } else {
            String latestValue = measurement.formatLatestValue(true);
            String latestDate = DateFormat.getDateInstance().format(measurement.getOrderedEvents().lastKey());
            latestValueState = new LatestValueState(latestValue, latestDate);
         }

         long dateMillis = item.goal.getDateMillis();
         float targetValue = item.goal.getValue();
         String measurementName = measurement.getName();
         String formattedTarget = ComposableLambdas.formatFloat(item.goal.getValue());
         // getStatus is called twice with the same now, so isModifiable is true exactly when
         // isSuccess is false.
         boolean isModifiable = !(item.getStatus(now) instanceof Success);
         // A zero target counts as not ready: 0.0 gives false and 5.0 gives true.
         boolean isReadyToCreate = !(item.goal.getValue() == 0.0F);
         boolean isEventListEmpty = measurement.getOrderedEvents().isEmpty();
         Projection projection = item.getProjection(now);
         // A fresh EventSeries is loaded from the measurement on every publish.
         EventSeries plottableItem = new EventSeries();
         plottableItem.load(measurement);
         TrendPoints trendPoints = item.getTrendPoints(now);
         boolean isSuccess = item.getStatus(now) instanceof Success;
         boolean isTargetDateAvailable = item.isTargetDateAvailable;
         // LiveData.setValue must be called on the main thread.
         state.setValue(new EditGoalState(isEditing, dateMillis, targetValue, measurementName, formattedTarget, isModifiable, isReadyToCreate, isEventListEmpty, isTargetDateAvailable, isSuccess, projection, latestValueState, plottableItem, trendPoints));
      }
   }
}
