package app.ui.picker;

import app.ui.layout.l1_2;

import uc.a0_2;

/**
 * Takes layout info, a start index and a target index, in that order, and returns an int.
 */
public final class ClampIndexFunction extends mh.l_2 implements lh.o_2 {
   public static final ClampIndexFunction INSTANCE = new ClampIndexFunction(3);

   public ClampIndexFunction(int arity) {
      super(arity);
   }

   @Override
   public final Object u(Object info, Object start, Object target) {
      // The index arguments arrive boxed and must be Numbers, otherwise the casts throw
      // ClassCastException.
      hg.m_2 layoutInfo = (hg.m_2)info;
      int startIndex = ((Number)start).intValue();
      int targetIndex = ((Number)target).intValue();
      a0_2.z(layoutInfo, "layoutInfo");
      // Keeps the target within one step of the start index and inside the item range.
      return l1_2.M(l1_2.M(targetIndex, startIndex - 1, startIndex + 1), 0, ((hg.b_2)layoutInfo).a.g().d() - 1);
   }
}
