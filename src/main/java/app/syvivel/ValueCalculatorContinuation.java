/*
 * Resume state for recording an event value; fraction and timestamp keep the call's numbers across
 * a suspension.
 */
package app.syvivel;

import coroutines.Continuation2;
import suspending.BaseContinuation;

public final class ValueCalculatorContinuation extends BaseContinuation {
   public float fraction;
   public int label;
   public final MeasurementRepository3 owner;
   public long timestamp;
   public Object result;
   public MeasurementRepository3 stateHolder;

   public ValueCalculatorContinuation(MeasurementRepository3 repository, Continuation2 completion) {
      super(completion);
      this.owner = repository;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // With the sign bit set, recordEventValue resumes from this object's saved fields rather
      // than the placeholder arguments.
      this.label |= 
      Integer.MIN_VALUE;
      return this.owner.recordEventValue(null, 0.0F, 0L, this);
   }
}
