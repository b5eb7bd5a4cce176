/*
 * Resume state for a suspended check of whether the ad threshold has been exceeded.
 */
package app.syvivel;

import coroutines.Continuation2;
import suspending.BaseContinuation;

public final class UserStateContinuationG extends BaseContinuation {
   public Object result;
   public int label;
   public final MeasurementRepository2 owner;

   public UserStateContinuationG(MeasurementRepository2 repository, Continuation2 completion) {
      super(completion);
      this.owner = repository;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label makes hasExceededAdThreshold resume from its saved step with this
      // object.
      this.label |= 
      Integer.MIN_VALUE;
      return this.owner.hasExceededAdThreshold((Continuation2)this);
   }
}
