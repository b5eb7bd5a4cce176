/*
 * Immutable snapshot of everything the edit-goal screen shows, built by
 * EditGoalViewModel.publishState and published through its LiveData. equals, hashCode and toString
 * compare, hash and print all fourteen fields in declaration order, so snapshots built from the
 * same values compare equal. latestValueState and goalTrendPoints may be null. projection and
 * plottableItem must not be null, because hashCode calls them directly.
 */
package app.editgoal;

import app.chartdata.EventSeries;
import app.measurement2.Projection;
import app.measurement2.TrendPoints;
import app.survey.ComposeUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EditGoalState {
   public final boolean isEditingExistingGoal;
   public final long targetDate;
   public final float targetValue;
   public final String measurementName;
   public final String formattedTarget;
   /**
    * The view model sets isModifiable and isSuccess from the same status check, so in every state
    * it builds they are opposites.
    */
   public final boolean isModifiable;
   /**
    * True when the goal's target value is non-zero.
    */
   public final boolean isReadyToCreate;
   /**
    * When this is true, latestValueState is null as well.
    */
   public final boolean isEventListEmpty;
   public final boolean isTargetDateAvailable;
   public final boolean isSuccess;
   public final Projection projection;
   /**
    * Null when the measurement has no events.
    */
   public final LatestValueState latestValueState;
   public final EventSeries plottableItem;
   /**
    * May be null. Both equals and hashCode accept a null value here.
    */
   public final TrendPoints goalTrendPoints;

   public EditGoalState(boolean isEditingExistingGoal, long targetDate, float targetValue, String measurementName, String formattedTarget, boolean isModifiable, boolean isReadyToCreate, boolean isEventListEmpty, boolean isTargetDateAvailable, boolean isSuccess, Projection projection, LatestValueState latestValueState, EventSeries plottableItem, TrendPoints goalTrendPoints) {
      this.isEditingExistingGoal = isEditingExistingGoal;
      this.targetDate = targetDate;
      this.targetValue = targetValue;
      this.measurementName = measurementName;
      this.formattedTarget = formattedTarget;
      this.isModifiable = isModifiable;
      this.isReadyToCreate = isReadyToCreate;
      this.isEventListEmpty = isEventListEmpty;
      this.isTargetDateAvailable = isTargetDateAvailable;
      this.isSuccess = isSuccess;
      this.projection = projection;
      this.latestValueState = latestValueState;
      this.plottableItem = plottableItem;
      this.goalTrendPoints = goalTrendPoints;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditGoalState)) {
         return false;
      } else {
         EditGoalState state = (EditGoalState) other;
         // Fields are compared in declaration order, and the first difference returns false.
         if (this.isEditingExistingGoal != state.isEditingExistingGoal) {
            return false;
         } else if (this.targetDate != state.targetDate) {
            return false;
         } else if (Float.compare(this.targetValue, state.targetValue) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.measurementName, state.measurementName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.formattedTarget, state.formattedTarget)) {
            return false;
         } else if (this.isModifiable != state.isModifiable) {
            return false;
         } else if (this.isReadyToCreate != state.isReadyToCreate) {
            return false;
         } else if (this.isEventListEmpty != state.isEventListEmpty) {
            return false;
         } else if (this.isTargetDateAvailable != state.isTargetDateAvailable) {
            return false;
         } else if (this.isSuccess != state.isSuccess) {
            return false;
         } else if (!Intrinsics.areEqual(this.projection, state.projection)) {
            return false;
         } else if (!Intrinsics.areEqual(this.latestValueState, state.latestValueState)) {
            return false;
         } else if (!Intrinsics.areEqual(this.plottableItem, state.plottableItem)) {
            return false;
         } else if (!Intrinsics.areEqual(this.goalTrendPoints, state.goalTrendPoints)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is added to the running value and the sum is multiplied by 31. A true boolean
      // counts as 1, so an editing state starts at 31 and a new-goal state starts at 0.
      int hash = (this.isEditingExistingGoal ? 1 : 0) * 31;
      long targetDate = this.targetDate;
      // The long date is folded to an int by xoring its high and low 32 bits. For example,
      // 0x1_0000_0005 gives 0x1_0000_0005 ^ 0x1 = 0x1_0000_0004, which casts to 4. The helpers
      // receive the running hash and the multiplier 31 along with each value.
      hash = ComposeUtilsKt.hashFloat(this.targetValue, (hash + (int) (targetDate ^ targetDate >>> 32)) * 31, 31);
      hash = ComposeUtilsKt.hashString(this.measurementName, hash, 31);
      hash = ComposeUtilsKt.hashString(this.formattedTarget, hash, 31);
      hash = (hash + (this.isModifiable ? 1 : 0)) * 31;
      hash = (hash + (this.isReadyToCreate ? 1 : 0)) * 31;
      hash = (hash + (this.isEventListEmpty ? 1 : 0)) * 31;
      hash = (hash + (this.isTargetDateAvailable ? 1 : 0)) * 31;
      hash = (hash + (this.isSuccess ? 1 : 0)) * 31;
      // projection is dereferenced without a null check, so a null projection makes hashCode throw
      // NullPointerException. The same holds for plottableItem below.
      hash = (this.projection.hashCode() + hash) * 31;
      LatestValueState latestValueState = this.latestValueState;
      // A nullable field contributes 0 when it is absent, which agrees with equals treating two
      // nulls as equal.
      hash = (hash + (latestValueState == null ? 0 : latestValueState.hashCode())) * 31;
      hash = (this.plottableItem.hashCode() + hash) * 31;
      TrendPoints trendPoints = this.goalTrendPoints;
      // The last field is added without the trailing multiplication by 31.
      return hash + (trendPoints != null ? trendPoints.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Fields are read into locals first. The text has the form
      // EditGoalState(isEditingExistingGoal=true, targetDate=..., ...), and StringBuilder prints
      // null fields as null.
      boolean isEditing = this.isEditingExistingGoal;
      long targetDate = this.targetDate;
      float targetValue = this.targetValue;
      String measurementName = this.measurementName;
      String formattedTarget = this.formattedTarget;
      boolean isModifiable = this.isModifiable;
      boolean isReadyToCreate = this.isReadyToCreate;
      boolean isEventListEmpty = this.isEventListEmpty;
      boolean isTargetDateAvailable = this.isTargetDateAvailable;
      boolean isSuccess = this.isSuccess;
      Projection projection = this.projection;
      LatestValueState latestValueState = this.latestValueState;
      EventSeries plottableItem = this.plottableItem;
      TrendPoints trendPoints = this.goalTrendPoints;
      StringBuilder builder = new StringBuilder();
      builder.append("EditGoalState(isEditingExistingGoal=");
      builder.append(isEditing);
      builder.append(", targetDate=");
      builder.append(targetDate);
      builder.append(", targetValue=");
      builder.append(targetValue);
      builder.append(", measurementName=");
      builder.append(measurementName);
      builder.append(", formattedTarget=");
      builder.append(formattedTarget);
      builder.append(", isModifiable=");
      builder.append(isModifiable);
      builder.append(", isReadyToCreate=");
      builder.append(isReadyToCreate);
      builder.append(", isEventListEmpty=");
      builder.append(isEventListEmpty);
      builder.append(", isTargetDateAvailable=");
      builder.append(isTargetDateAvailable);
      builder.append(", isSuccess=");
      builder.append(isSuccess);
      builder.append(", projection=");
      builder.append(projection);
      builder.append(", latestValueState=");
      builder.append(latestValueState);
      builder.append(", plottableItem=");
      builder.append(plottableItem);
      builder.append(", goalTrendPoints=");
      builder.append(trendPoints);
      builder.append(")");
      return builder.toString();
   }
}
