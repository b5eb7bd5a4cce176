/*
 * Resume state for loading measurement wrappers; store keeps the repository across the suspension.
 */
package app.syvivel;

import coroutines.Continuation2;
import suspending.BaseContinuation;

public final class PhotoStoreContinuationH extends BaseContinuation {
   public int label;
   public final MeasurementRepository owner;
   public Object result;
   public MeasurementRepository store;

   public PhotoStoreContinuationH(MeasurementRepository repository, Continuation2 completion) {
      super(completion);
      this.owner = repository;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // With the sign bit set, loadMeasurementWrappers resumes from the saved label instead of
      // starting again.
      this.label |= 
      Integer.MIN_VALUE;
      return this.owner.loadMeasurementWrappers((Continuation2)this);
   }
}
