/*
 * Pairs a scroll position with a boolean flag. LazyValueLambda and SumLambda read only the
 * position.
 */
package animation;

import z.ScrollPosition;

public final class ValueWithFlag {
   public final ScrollPosition value;
   public final boolean enabled;

   public ValueWithFlag(ScrollPosition value, boolean enabled) {
      super();
      this.value = value;
      this.enabled = enabled;
   }
}
