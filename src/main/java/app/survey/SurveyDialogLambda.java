/*
 * Three-argument composable lambda that OnboardingSurveyDialog uses with kind 1 for the survey
 * body. On each call it reads the current OnboardingSurveyState from state and passes its fields,
 * along with view-model callbacks, to v6.a_2.q or to SurveyContent.
 */
package app.survey;

import app.ui.layout.x1_2;

import l0.s2_2;

import app.recompose.p0_2;
import app.recompose.x0_2;

// Top bar actions (kind 0) and scaffold body (other kinds) of the survey screen.
public final class SurveyDialogLambda extends mh.l_2 implements lh.o_2 {
  public final int kind;
  public final OnboardingSurveyViewModel viewModel;
  public final s2_2 state;

  public SurveyDialogLambda(OnboardingSurveyViewModel viewModel, s2_2 state, int kind) {
    super(3);
    this.kind = kind;
    this.viewModel = viewModel;
    this.state = state;
  }

  @Override
  public final Object u(Object scope, Object composer, Object changed) {
    zg.p_2 unit = zg.p_2.a;
    int kind = this.kind;
    OnboardingSurveyViewModel viewModel = this.viewModel;
    s2_2 stateHolder = state;
    switch (kind) {
      case 0:
        {
          x0_2 $this$TopAppBar = (x0_2) scope;
          l0.k_2 composer2 = (l0.k_2) composer;
          int flags = ((Number) changed).intValue();
          uc.a0_2.z($this$TopAppBar, "$this$TopAppBar");
          // Skips only when flags & 0x51 equals 16 and composerImpl.x() is true. Flags 16 qualify,
          // while 17 do not.
          if ((flags & 0x51) == 16) {
            l0.z_2 composerImpl = (l0.z_2) composer2;
            if (composerImpl.x()) {
              composerImpl.P();
              return unit;
            }
          }
          i2.k_2 action = new i2.k_2(viewModel, 9);
          OnboardingSurveyViewModel previewViewModel = OnboardingSurveyDialog.previewViewModel;
          // hasEnteredText fills the third argument, so that argument follows whether the entered
          // text is non-blank. i2.k_2 variant 9 is the action.
          v6.a_2.q(action, null, ((OnboardingSurveyState) stateHolder.getValue()).hasEnteredText, null, SurveyComposableSingletons.doneActionContent, composer2, 805306368, 506);
          return unit;
        }
      default:
        {
          p0_2 padding = (p0_2) scope;
          l0.k_2 composer2 = (l0.k_2) composer;
          int flags = ((Number) changed).intValue();
          uc.a0_2.z(padding, "padding");
          // If bits 1–3 are clear, e(padding) adds 4 or 2 first. Flags 16 with e false become 18
          // and depend on x(); with e true they become 20, and 20 & 0x5b = 16, so the content is
          // composed.
          if ((((flags & 0xe) == 0 ? flags | (((l0.z_2) composer2).e(padding) ? 4 : 2) : flags) & 0x5b) == 18) {
            l0.z_2 composerImpl = (l0.z_2) composer2;
            if (composerImpl.x()) {
              composerImpl.P();
              return unit;
            }
          }
          x0.o_2 modifier = th.a0_2.S0(x0.l_2.w, padding);
          OnboardingSurveyViewModel previewViewModel = OnboardingSurveyDialog.previewViewModel;
          // changed1 = 0 keeps the padded modifier, since bit 1 would swap it for x0.l_2.w. Text
          // goes to x1_2 variant 10, selection to 11 and done to i2.k_2 variant 10.
          OnboardingSurveyDialog.SurveyContent(modifier, ((OnboardingSurveyState) stateHolder.getValue()).options, ((OnboardingSurveyState) stateHolder.getValue()).enteredText, new x1_2(viewModel, 10), ((OnboardingSurveyState) stateHolder.getValue()).selectedOption, new x1_2(viewModel, 11), new i2.k_2(viewModel, 10), composer2, 64, 0);
          return unit;
        }
    }
  }
}
