/*
 * Carries the suspended state of SettingsViewModel.scrollStep between resumptions. invokeSuspend
 * stores the result, sets the sign bit of label and re-enters scrollStep with this object, so
 * value and L$0 survive the pause.
 */
package app.ui.picker;

import dh.e_2;

import fh.c_2;

public final class ScrollContinuation extends c_2 {
   public SettingsViewModel L$0;
   public Object result;
   public int label;
   public float value;
   public final SettingsViewModel this$0;

   public ScrollContinuation(SettingsViewModel owner, e_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.scrollStep(0, 0.0F, this);
   }
}
