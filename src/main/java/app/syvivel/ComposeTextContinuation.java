/*
 * Keeps the state of a suspended call into the owner's method. The fields hold the values that
 * must survive a suspension, and resuming re-enters that method with this object.
 */
package app.syvivel;

import androidx.compose.ui.platform.z2_2;
import app.measurement2.FirebaseCalculatedValue;
import coroutines.Continuation2;
import suspending.BaseContinuation;

import java.util.Iterator;

public final class ComposeTextContinuation extends BaseContinuation {
   public FirebaseCalculatedValue collector;
   public int label;
   public final z2_2 owner;
   public GoalsRepository item;
   public Object result;
   public Iterator iterator;

   public ComposeTextContinuation(z2_2 textOwner, Continuation2 completion) {
      super(completion);
      this.owner = textOwner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resume under the usual Kotlin state-machine
      // convention, so the owner continues from the saved label instead of starting over.
      this.label |= 
      Integer.MIN_VALUE;
      return this.owner.a(null, (Continuation2)this);
   }
}
