/*
 * Coroutine body, launched by the survey screen's effect, that opens the survey web page in a
 * Custom Tab, then sets dismissed in the view model's state, then logs an analytics event. create
 * and invoke make a fresh instance that shares context and viewModel and run it at once with Unit.
 */
package app.survey;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talsaria.solbero.R;

import app.flow2.f1_2;

public final class OpenSurveyLinkAction extends fh.i_2 implements lh.n_2 {

  public final Context context;

  public final OnboardingSurveyViewModel viewModel;

  public OpenSurveyLinkAction(Context context, OnboardingSurveyViewModel viewModel, dh.e_2 completion) {
    super(2, completion);
    this.context = context;
    this.viewModel = viewModel;
  }

  @Override
  public final dh.e_2 create(Object o, dh.e_2 completion) {
    return new OpenSurveyLinkAction(context, viewModel, completion);
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    // Runs the new instance's invokeSuspend directly and returns Unit whatever it yields.
    OpenSurveyLinkAction action = (OpenSurveyLinkAction) create((bk.z_2) o, (dh.e_2) o1);
    zg.p_2 unit = zg.p_2.a;
    action.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    u9.a_2.U0(o);
    Context context = this.context;
    uc.a0_2.z(context, "context");
    p.e_2 builder = new p.e_2();
    // OR-ing 0xff000000 forces the alpha byte to opaque, so 0x00336699 becomes 0xff336699.
    Integer color = e3.j_2.getColor(context, R.color.chrome_tab_toolbar) | 0xff000000;
    builder.b.w = color;
    builder.c = 1;
    Intent intent = builder.a;
    // Asks the tab for a share menu item and title visibility 1.
    intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
    builder.a().h(context, Uri.parse("https://www.survey-host.example/survey"));
    OnboardingSurveyViewModel viewModel = this.viewModel;
    f1_2 stateFlow = viewModel.mutableState;
    Object value;
    // Mark the survey as dismissed.
    while (!stateFlow.i(value = stateFlow.getValue(), OnboardingSurveyState.copy((OnboardingSurveyState) value, null, 0, null, true, null, 47))) {}
    SurveyEventParams event = SurveyEventParams.WEBPAGE_SHOWN;
    // Logged only after the state update succeeds.
    viewModel.analytics.a("post_onboard_schedule_interview_webpage_shown", event);
    return zg.p_2.a;
  }
}
