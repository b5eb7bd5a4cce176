/*
 * Resume state for updating the ad threshold flag; store keeps the repository across the
 * suspension.
 */
package app.syvivel;

import coroutines.Continuation2;
import suspending.BaseContinuation;

public final class UserStateContinuationH extends BaseContinuation {
   public Object result;
   public int label;
   public final MeasurementRepository2 owner;
   public MeasurementRepository2 store;

   public UserStateContinuationH(MeasurementRepository2 repository, Continuation2 completion) {
      super(completion);
      this.owner = repository;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resume, so updateAdThresholdFlag continues from
      // the saved label.
      this.label |= 
      Integer.MIN_VALUE;
      return this.owner.updateAdThresholdFlag((Continuation2)this);
   }
}
