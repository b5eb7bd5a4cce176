/*
 * Places one placeable inside the layout scope it is given. It passes the captured
 * verticalAlignment and an offset equal to n2.a_2.i of the constraints minus the placeable's x,
 * floored at zero.
 */
package app.ui.picker;

import p1.x0_2;
import p1.y0_2;

import uc.a0_2;

public final class PlaceLambda extends mh.l_2 implements lh.k_2 {
   public final long $constraints;
   public final y0_2 $placeable;
   public final int $verticalAlignment;

   public PlaceLambda(y0_2 placeable, int verticalAlignment, long constraints) {
      super(1);
      this.$placeable = placeable;
      this.$verticalAlignment = verticalAlignment;
      this.$constraints = constraints;
   }

   @Override
   public final Object invoke(Object scope) {
      x0_2 placementScope = (x0_2)scope;
      a0_2.z(placementScope, "$this$layout");
      // For example, a value of 300 and an x of 120 give 180, while an x of 400 gives 0 rather
      // than -100.
      x0_2.e(placementScope, this.$placeable, this.$verticalAlignment, Math.max(n2.a_2.i(this.$constraints) - this.$placeable.x, 0));
      return zg.p_2.a;
   }
}
