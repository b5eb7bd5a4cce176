/*
 * Defines a step with no effect of its own. invoke makes a new instance through create, which
 * always passes arity 2 and the given completion, then runs invokeSuspend, which hands the result
 * to u9.a_2.U0 and returns zg.p_2.a.
 */
package app.ui.picker;

import dh.e_2;

import fh.i_2;

import app.lambda.k1_2;

public final class CoroutineStartLambda extends i_2 implements lh.n_2 {
   public CoroutineStartLambda(int arity, e_2 completion) {
      super(arity, completion);
   }

   @Override
   public final e_2 create(Object value, e_2 completion) {
      return new CoroutineStartLambda(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CoroutineStartLambda)this.create((k1_2)scope, (e_2)completion)).invokeSuspend(zg.p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      u9.a_2.U0(result);
      return zg.p_2.a;
   }
}
