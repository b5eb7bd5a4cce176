/*
 * Carries the suspended state of SettingsViewModel.animateIndex between resumptions. invokeSuspend
 * stores the result, sets the sign bit of label and re-enters animateIndex with this object, so
 * target, I$0, I$1 and L$0 persist.
 */
package app.ui.picker;

import dh.e_2;

import fh.c_2;

public final class SpringContinuation extends c_2 {
   public int I$0;
   public int I$1;
   public SettingsViewModel L$0;
   public Object result;
   public int label;
   public float target;
   public final SettingsViewModel this$0;

   public SpringContinuation(SettingsViewModel owner, e_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.animateIndex(0, 0.0F, this);
   }
}
