/*
 * Turns a button click into navigation. Depending on kind, it either opens the entry screen for a
 * stored calculation in the calculated-values list, or opens the goal editor for the measurement
 * on a detail screen and logs an analytics event. item and target are cast on each click to the
 * types the chosen branch expects, so the three constructor arguments must be paired to match
 * kind. Kind 0 selects the calculation branch, and every other value selects the measurement
 * branch.
 */
package calculatedvalues.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.core.FirebaseEventLogger;

import app.calculation.model.CalculationBase;
import app.calculation.model.MeasurementWrapper;
import app.calculation.model.StoredCalculation;
import app.ui.measurements.IgnoreIntentAction;

import intents.CaliperIntentAction;
import intents.NavyIntentAction;

import com.talsaria.solbero.calculators.CalculationType;
import com.talsaria.solbero.ui.home.calculated_values.bmi.EnterBMIActivity;
import com.talsaria.solbero.ui.home.calculated_values.bodyfat_caliper.EnterBodyFatCaliperActivity;
import com.talsaria.solbero.ui.home.calculated_values.bodyfat_navy.EnterBodyFatPercentageNavyActivity;
import com.talsaria.solbero.ui.home.calculated_values.enter_waist_hips.EnterWaistHipsActivity;
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity;
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailFragment;

/**
 * Click listener shared by several screens; {@code kind} selects the action.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final CalculationBase item;
    public final Object target;

    public ActionClickListener(CalculationBase item, Object target, int kind) {
        this.kind = kind;
        this.item = item;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    // Opens the entry screen matching the calculation type
                    StoredCalculation calculation = (StoredCalculation) this.item;
                    CalculatedValuesAdapter adapter = (CalculatedValuesAdapter) this.target;
                    // A null calculation leaves the type null, which matches none of the branches
                    // below and lands in the error-logging else.
                    CalculationType calculationType = calculation != null ? calculation.calculationType : null;
                    if (calculationType == CalculationType.BodyFatNavy) {
                        Context context = adapter.context;
                        // The intent is passed to the shared intent action before startActivity,
                        // so any change the action makes to it reaches the launched screen.
                        NavyIntentAction action = NavyIntentAction.INSTANCE;
                        Intent intent = new Intent(context, EnterBodyFatPercentageNavyActivity.class);
                        action.invoke(intent);
                        // The null second argument is the options bundle of Context.startActivity,
                        // so the screen starts with no launch options.
                        context.startActivity(intent, null);
                    } else if (calculationType == CalculationType.BodyFatCaliper) {
                        Context context = adapter.context;
                        CaliperIntentAction action = CaliperIntentAction.INSTANCE;
                        Intent intent = new Intent(context, EnterBodyFatCaliperActivity.class);
                        action.invoke(intent);
                        context.startActivity(intent, null);
                    } else if (calculationType == CalculationType.BMI) {
                        adapter.context.startActivity(new Intent(adapter.context, EnterBMIActivity.class));
                    } else if (calculationType == CalculationType.WaistHipRatio) {
                        Context context = adapter.context;
                        // Only this branch checks the context for null; when it is null the click
                        // does nothing.
                        if (context != null) {
                            context.startActivity(new Intent(adapter.context, EnterWaistHipsActivity.class));
                        }
                    } else {
                        // Any type not handled above, including null, records an edit error event
                        // with the calculation's name, or an empty string when there is no
                        // calculation or no name.
                        FirebaseEventLogger analytics = adapter.analytics;
                        String name = calculation != null ? calculation.name : null;
                        if (name == null) {
                            name = "";
                        }
                        analytics.logBundleEvent("edit_calc_val_button_error", name, "error");
                    }
                    return;
                }
            default:
                {
                    // Opens the goal editor for the shown measurement
                    MeasurementWrapper measurement = (MeasurementWrapper) this.item;
                    MeasurementDetailFragment fragment = (MeasurementDetailFragment) this.target;
                    // The bundle carries the measurement key under
                    // MeasurementNameOrCalculatedValueKey and is copied into the intent before the
                    // intent action runs.
                    Bundle bundle = new Bundle();
                    bundle.putString("MeasurementNameOrCalculatedValueKey", measurement.measurementKey);
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this branch relies on the click arriving while the fragment is
                    // attached.
                    Context context = fragment.requireContext();
                    IgnoreIntentAction action = IgnoreIntentAction.INSTANCE;
                    Intent intent = new Intent(context, AddEditGoalActivity.class);
                    intent.putExtras(bundle);
                    action.invoke(intent);
                    context.startActivity(intent, null);
                    // The event is logged after the start call, with the logger read from the
                    // fragment's analytics holder at click time.
                    FirebaseEventLogger.logBundleEventWithDefaults(
                            (FirebaseEventLogger) fragment.analytics.getValue(),
                            "create_goal", "from_meas_detail", null, 4);
                    return;
                }
        }
    }
}
