/*
 * Resume state for a measurement sync; value and items carry intermediate data across each
 * suspension.
 */
package app.syvivel;

import coroutines.Continuation2;
import suspending.BaseContinuation;

import java.util.List;

public final class PhotoStoreContinuationJ extends BaseContinuation {
   public Object value;
   public int label;
   public final MeasurementRepository owner;
   public Object result;
   public List items;

   public PhotoStoreContinuationJ(MeasurementRepository repository, Continuation2 completion) {
      super(completion);
      this.owner = repository;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks a resume, so syncMeasurements continues from its saved step.
      this.label |= 
      Integer.MIN_VALUE;
      return this.owner.syncMeasurements(null, (Continuation2)this);
   }
}
