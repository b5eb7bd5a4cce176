/*
 * Pairs the formatted latest measurement value with its formatted date for the edit-goal screen,
 * with value equality over both strings.
 */
package app.editgoal;

import app.actions.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class LatestValueState {
   public final String value;
   public final String date;

   public LatestValueState(String value, String date) {
      // Both come from publishState: the value from formatLatestValue(true) and the date from the
      // default date format applied to the last event key.
      this.value = value;
      this.date = date;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LatestValueState)) {
         return false;
      } else {
         LatestValueState state = (LatestValueState) other;
         if (!Intrinsics.areEqual(this.value, state.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, state.date)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both strings are dereferenced, so hashCode throws on a null value or date, even though
      // equals accepts nulls through Intrinsics.areEqual.
      int hash = this.value.hashCode() * 31;
      return this.date.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return StringHelpers.concat(new StringBuilder("LatestValueState(value=").append(this.value).append(", date="), this.date, ")");
   }
}
