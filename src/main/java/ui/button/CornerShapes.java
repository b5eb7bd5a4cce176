/*
 * Holds four corner values plus a shared zero corner built from 0.0F. The constructor takes them
 * as topLeft, bottomLeft, topRight, bottomRight, which is not clockwise order.
 */
package ui.button;

import ob.d_2;

public final class CornerShapes {
   public static final ob.a_2 ZERO_CORNER = new ob.a_2(0.0F);
   public final d_2 bottomLeft;
   public final d_2 bottomRight;
   public final d_2 topLeft;
   public final d_2 topRight;

   public CornerShapes(d_2 topLeft, d_2 bottomLeft, d_2 topRight, d_2 bottomRight) {
      this.topLeft = topLeft;
      this.topRight = topRight;
      this.bottomRight = bottomRight;
      this.bottomLeft = bottomLeft;
   }
}
