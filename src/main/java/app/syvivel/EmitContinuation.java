/*
 * Resume state for a suspended emit on the mapping collector; resuming calls emit again with this
 * object as the continuation.
 */
package app.syvivel;

import app.flow.transform.MappingCollector;
import coroutines.Continuation2;
import suspending.BaseContinuation;

public final class EmitContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final MappingCollector owner;

   public EmitContinuation(MappingCollector collector, Continuation2 completion) {
      super(completion);
      this.owner = collector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label tells emit that it is being resumed, not newly called.
      this.label |= 
      Integer.MIN_VALUE;
      return this.owner.emit((Object)null, (Continuation2)this);
   }
}
