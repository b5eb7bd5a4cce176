/*
 * Captures the arguments of one of two screen pieces so the composition can call it again later.
 * Variant 0 holds a goal state, callback and action for AppHelpers.showTargetDate; variant 1 holds
 * three strings for AppHelpers.showLabeledValue. Each constructor fixes the variant and fills the
 * shared Object fields to match, and content casts the fields back according to that same variant.
 */
package app.editgoal;

import app.lorritra.ui2.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.a0_2;

public final class EditGoalContentLambda extends Lambda implements Function2 {
   /**
    * Set only by the constructors, to match the field types. content casts stateOrText,
    * callbackOrText and actionOrText according to this value, so a mismatch would throw
    * ClassCastException.
    */
   public final int variant;
   public final Object stateOrText;
   public final Object callbackOrText;
   public final Object actionOrText;
   public final long longValue;
   public final x0.o_2 modifier;
   public final int changed;
   public final int defaults;

   public EditGoalContentLambda(String firstText, String secondText, String thirdText, long longValue, x0.o_2 modifier, int changed, int defaults) {
      super(2);
      this.variant = 1;
      this.stateOrText = firstText;
      this.callbackOrText = secondText;
      this.actionOrText = thirdText;
      this.longValue = longValue;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   public EditGoalContentLambda(EditGoalState state, x0.o_2 modifier, long longValue, lh.k_2 callback, lh.a_2 action, int changed, int defaults) {
      super(2);
      this.variant = 0;
      this.stateOrText = state;
      this.modifier = modifier;
      this.longValue = longValue;
      this.callbackOrText = callback;
      this.actionOrText = action;
      this.changed = changed;
      this.defaults = defaults;
   }

   public final void content(l0.k_2 composer, int changedFlags) {
      int variant = this.variant;
      int changed = this.changed;
      Object third = this.actionOrText;
      Object second = this.callbackOrText;
      Object first = this.stateOrText;
      switch(variant) {
      case 0:
         // Bit 0 is forced on in the stored changed flags before they pass through a0_2.Q.
         // defaults is passed through unchanged, and the same happens in the other branch.
         AppHelpers.showTargetDate((EditGoalState) first, this.modifier, this.longValue, (lh.k_2) second, (lh.a_2) third, composer, a0_2.Q(changed | 1), this.defaults);
         return;
      default:
         AppHelpers.showLabeledValue((String) first, (String) second, (String) third, this.longValue, this.modifier, composer, a0_2.Q(changed | 1), this.defaults);
         return;
      }
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Unit unit = Unit.INSTANCE;
      this.content((l0.k_2) composer, ((Number) changed).intValue());
      return unit;
   }
}
