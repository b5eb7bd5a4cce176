/*
 * Adapts an EndChecker to EndCondition: each check reads the item currently held in the shared
 * reference and asks the checker whether that item has ended at the fixed index.
 */
package animation;

import mh.ObjectRef;
import p1.EndCondition;
import z.ItemState;

public final class AnimationEndCondition implements EndCondition {
   public final EndChecker checker;
   public final ObjectRef ref;
   public final int index;

   public AnimationEndCondition(EndChecker checker, ObjectRef ref, int index) {
      super();
      this.checker = checker;
      this.ref = ref;
      this.index = index;
   }

   @Override
   public final boolean check() {
      ItemState item = (ItemState) ref.element;
      return checker.isEnded(item, index);
   }
}
