/*
 * Zero-argument callback that reads stateHolder's current value and passes it to callback. Kind 0
 * passes a String built from the held j0 value, and any other kind passes the held value cast to
 * e0_2.
 */
package app.survey;

import textinput.j0;

import java.util.List;

import l0.f1_2;
import l0.s2_2;

import app.reminders3.e0_2;
import app.reminders3.m0_2;

public final class SurveyCallbackLambda extends mh.l_2 implements lh.a_2 {
  public final int kind;
  public final lh.k_2 callback;
  public final f1_2 stateHolder;

  public SurveyCallbackLambda(lh.k_2 callback, f1_2 stateHolder, int kind) {
    super(0);
    this.kind = kind;
    this.callback = callback;
    this.stateHolder = stateHolder;
  }

  @Override
  public final Object invoke() {
    zg.p_2 unit = zg.p_2.a;
    switch (kind) {
      case 0:
        invokeAction();
        return unit;
      case 1:
        invokeAction();
        return unit;
      default:
        invokeAction();
        return unit;
    }
  }

  public final void invokeAction() {
      int kind = this.kind;
      lh.k_2 callback = this.callback;
      s2_2 stateHolder = this.stateHolder;
      switch (kind) {
          case 0:
          {
              // Passes the trimmed entered text.
              d0.g_2 shape = SurveyDialogs.dialogShape;
              // Needs the held value to be a j0; any other type throws ClassCastException.
              callback.invoke(ak.m_2.i1(((j0) stateHolder.getValue()).a.w).toString());
              return;
          }
          case 1:
          {
              List list = m0_2.a;
              // Kind 1 and the default share this path and need an e0_2 in the holder.
              callback.invoke((e0_2) stateHolder.getValue());
              return;
          }
          default:
          {
              List list = m0_2.a;
              callback.invoke((e0_2) stateHolder.getValue());
              return;
          }
      }

  }
}
