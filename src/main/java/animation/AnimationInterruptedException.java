/*
 * Cancellation raised by AnimateToLambda when findItemIndex reports an index. It carries that
 * index and the previous animation handle.
 */
package animation;

import java.util.concurrent.CancellationException;

import u.AnimationHandle;
import uc.KotlinIntrinsics;

public final class AnimationInterruptedException extends CancellationException {
   public final AnimationHandle previousAnimation;
   public final int index;

   public AnimationInterruptedException(int index, AnimationHandle previousAnimation) {
      super();
      // A null handle fails this check before either field is assigned.
      KotlinIntrinsics.checkNotNullParameter(previousAnimation, "previousAnimation");
      this.index = index;
      this.previousAnimation = previousAnimation;
   }
}
