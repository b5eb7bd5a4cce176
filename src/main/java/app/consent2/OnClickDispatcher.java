/*
 * Serves as one click listener for many screens: kind chooses the branch and target is cast to the
 * type that branch expects, so a mismatched pair throws ClassCastException. The branches forward
 * to their target, covering consent, list item clicks, a view model event, navigation, dialogs and
 * starting a purchase. The waist and hips branch validates two text fields and hands the parsed
 * values to a save task. Any kind without its own case clears a SearchView.
 */
package app.consent2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.DialogFragment;

import app.measurement.ui.EditMeasurementAdapter;

import app.calories.GoogleFitFragment;

import calculations.DietaryNeedsFragment;

import com.talsaria.bmtcore.consent.AnalyticsAndCrashConsentActivity;
import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.calculated_values.enter_waist_hips.EnterWaistHipsActivity;
import com.talsaria.solbero.ui.home.measurements.HomeFragment;
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailFragment;
import com.talsaria.solbero.ui.home.measurements.quickadd.QuickAddActivity;
import com.google.android.material.search.SearchView;

import app.report.HeightDialogFragment;

import app.summary.IntentConfigLambda;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.profile.UpsellFragment;
import app.profile.UpsellViewModel;

import waisthips.SaveWaistHipsTask;

import app.calculation.model.MeasurementWrapper;

public final class OnClickDispatcher implements View.OnClickListener {
  /**
   * Holds a different type per kind; only the branch for the matching kind casts it.
   */
  public final Object target;
  public final int kind;

  public OnClickDispatcher(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        AnalyticsAndCrashConsentActivity this$0 = (AnalyticsAndCrashConsentActivity) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onContinueClicked();
        return;
      case 1:
        EditMeasurementAdapter this$02 = (EditMeasurementAdapter) this.target;
        // The clicked view's tag must hold the MeasurementWrapper for the row; a tag of another
        // type throws ClassCastException before the item listener is called.
        MeasurementWrapper measurementWrapper = (MeasurementWrapper) v.getTag();
        this$02.listener.onItemClick(measurementWrapper);
        return;
      case 2:
        GoogleFitFragment this$03 = (GoogleFitFragment) this.target;
        Intrinsics.checkNotNullParameter(this$03, "this$0");
        this$03.getViewModel().clickEvent.trigger();
        return;
      case 3:
        DietaryNeedsFragment this$04 = (DietaryNeedsFragment) this.target;
        Intrinsics.checkNotNullParameter(this$04, "this$0");
        View view = this$04.rootView;
        Intrinsics.checkNotNullParameter(view, "<this>");
        ah.a_2.u(view).l(R.id.action_navigation_calculations_to_navigation_dietary_needs, null, null);
        return;
      case 4:
        EnterWaistHipsActivity this$05 = (EnterWaistHipsActivity) this.target;
        Intrinsics.checkNotNullParameter(this$05, "this$0");
        // The click time in milliseconds, as a decimal string, is taken before validation and
        // passed to the save task with the values.
        String valueOf = String.valueOf(new Date().getTime());
        // Both fields must be non-empty and parse as floats: 80.5 and 95 go on to the save task,
        // while an empty field or text such as abc shows the enter-data warning and saves nothing.
        if (((EditText) this$05.waistEditText.getValue()).getText().toString().length() > 0
            && ((EditText) this$05.hipsEditText.getValue()).getText().toString().length() > 0) {
          float valueOf2;
          float valueOf3;
          try {
            valueOf2 = Float.parseFloat(((EditText) this$05.waistEditText.getValue()).getText().toString());
            valueOf3 = Float.parseFloat(((EditText) this$05.hipsEditText.getValue()).getText().toString());
          } catch (NumberFormatException e) {
            Toast.makeText(this$05, this$05.getString(R.string.enter_data_warning), Toast.LENGTH_LONG).show();
            return;
          }
          bl.f_2.e(this$05.scope, null, 0, new SaveWaistHipsTask(this$05, valueOf2, valueOf, valueOf3, null), 3);
          return;
        }
        Toast.makeText(this$05, this$05.getString(R.string.enter_data_warning), Toast.LENGTH_LONG).show();
        return;
      case 5:
        HomeFragment this$06 = (HomeFragment) this.target;
        Intrinsics.checkNotNullParameter(this$06, "this$0");
        Context context = this$06.getContext();
        // getContext is null once the fragment is detached, and the click is then ignored; the
        // detail dialog branch below does the same.
        if (context != null) {
          IntentConfigLambda config = IntentConfigLambda.INSTANCE;
          Intent intent = new Intent(context, QuickAddActivity.class);
          config.invoke(intent);
          context.startActivity(intent, null);
          return;
        }
        return;
      case 6:
        MeasurementDetailFragment this$07 = (MeasurementDetailFragment) this.target;
        Intrinsics.checkNotNullParameter(this$07, "this$0");
        Context context2 = this$07.getContext();
        if (context2 != null) {
          String string = context2.getString(R.string.total_gain_loss_desc);
          Intrinsics.checkNotNullExpressionValue(string, "this.getString(id)");
          bc.b_2 builder = new bc.b_2(context2);
          AlertController.b_2 bVar = builder.a;
          bVar.g = string;
          bVar.l = bVar.a.getText(R.string.string_ok);
          builder.a.m = null;
          builder.a().show();
          return;
        }
        return;
      case 7:
        DialogFragment this$08 = (HeightDialogFragment) this.target;
        Intrinsics.checkNotNullParameter(this$08, "this$0");
        // getDialog is null when no dialog is showing, in which case there is nothing to dismiss.
        Dialog dialog = this$08.getDialog();
        if (dialog != null) {
          dialog.dismiss();
          return;
        }
        return;
      case 8:
        UpsellFragment this$09 = (UpsellFragment) this.target;
        Intrinsics.checkNotNullParameter(this$09, "this$0");
        ((UpsellViewModel) this$09.viewModel.getValue()).startPurchase(this$09.getActivity(), 2);
        return;
      default:
        // Any kind other than 0 through 8 lands here, so the target must be a SearchView; its text
        // field is emptied before d() is called.
        SearchView searchView = (SearchView) this.target;
        searchView.w.setText("");
        searchView.d();
        return;
    }
  }
}
