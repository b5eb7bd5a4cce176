/*
 * Resume state for saving a body fat percentage; the fields hold the method kind and the
 * repository across a suspension.
 */
package app.syvivel;

import app.lorritra.BodyFatMethod;
import coroutines.Continuation2;
import suspending.BaseContinuation;

public final class PhotoStoreContinuationF extends BaseContinuation {
   public int label;
   public final MeasurementRepository owner;
   public BodyFatMethod kind;
   public Object result;
   public MeasurementRepository store;

   public PhotoStoreContinuationF(MeasurementRepository repository, Continuation2 completion) {
      super(completion);
      this.owner = repository;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marking label with the sign bit makes saveBodyFatPercentage treat this call as a resume
      // that uses these fields.
      this.label |= 
      Integer.MIN_VALUE;
      return this.owner.saveBodyFatPercentage(null, (Continuation2)this);
   }
}
