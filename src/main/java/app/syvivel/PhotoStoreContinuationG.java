/*
 * Resume state for a suspended measurement load in the repository.
 */
package app.syvivel;

import coroutines.Continuation2;
import suspending.BaseContinuation;

public final class PhotoStoreContinuationG extends BaseContinuation {
   public Object result;
   public int label;
   public final MeasurementRepository owner;

   public PhotoStoreContinuationG(MeasurementRepository repository, Continuation2 completion) {
      super(completion);
      this.owner = repository;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label tells loadMeasurements that it is resuming with this object.
      this.label |= 
      Integer.MIN_VALUE;
      return this.owner.loadMeasurements((Continuation2)this);
   }
}
