/*
 * Runs one step that hands a scaled value to a receiver: invoke builds a fresh copy through
 * create, which carries over the state and factor and keeps the first argument in L$0, and then it
 * calls invokeSuspend on that copy.
 */
package app.ui.picker;

import dh.e_2;

import fh.i_2;

import app.lambda.k1_2;

import z.h0;

public final class AnimateScrollLambda extends i_2 implements lh.n_2 {
   public final float $factor;
   public final h0 $state;
   public Object L$0;

   public AnimateScrollLambda(h0 state, float factor, e_2 completion) {
      super(2, completion);
      this.$state = state;
      this.$factor = factor;
   }

   @Override
   public final e_2 create(Object value, e_2 completion) {
      AnimateScrollLambda lambda = new AnimateScrollLambda(this.$state, this.$factor, completion);
      // L$0 must be set here, because invokeSuspend casts it and passes it the state's d times the
      // factor; for example, d 120 with a factor of 0.5 passes 60.
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AnimateScrollLambda)this.create((k1_2)scope, (e_2)completion)).invokeSuspend(zg.p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      u9.a_2.U0(result);
      ((k1_2)this.L$0).a(this.$state.d * this.$factor);
      return zg.p_2.a;
   }
}
