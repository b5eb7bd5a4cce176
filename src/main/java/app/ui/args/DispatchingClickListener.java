/*
 * Handles clicks for three different views through one OnClickListener. The int kind picks a
 * branch, and the two Object fields are cast to whatever that branch needs, so the constructor
 * caller must pass the matching pair or the cast throws ClassCastException at click time. Kind 0
 * starts AddEditGoalActivity for a stored calculation, and kind 1 shows a date-based GoalStats
 * dialog from a measurement detail screen. Every other kind forwards the click to a wrapped
 * listener and then calls the snackbar's b(1).
 */
package app.ui.args;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.FirebaseEventLogger;
import app.calculation.model.StoredCalculation;
import measurements.GoalStats;
import app.ui.measurements.MeasurementSaveCallback;
import com.talsaria.solbero.ui.home.calculated_values.detail.CalculationDetailFragment;
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity;
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailFragment;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

// One listener class for three click actions; kind selects which one runs.
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                StoredCalculation stored = (StoredCalculation) this.first;
                CalculationDetailFragment fragment = (CalculationDetailFragment) this.second;
                int i = CalculationDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                // The stored calculation's key travels under the
                // MeasurementNameOrCalculatedValueKey extra for the started activity to read.
                bundle.putString("MeasurementNameOrCalculatedValueKey", stored.key);
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                NoOpIntentHandler intentHandler = NoOpIntentHandler.INSTANCE;
                Intent intent = new Intent(context, AddEditGoalActivity.class);
                intent.putExtras(bundle);
                // The handler sees the intent after the extras are set and before startActivity,
                // so anything it adds goes out with the launch.
                intentHandler.invoke(intent);
                context.startActivity(intent, null);
                // The analytics event is logged only after startActivity returns, so an exception
                // from the launch skips it.
                FirebaseEventLogger.logEvent((FirebaseEventLogger) fragment.analyticsLazy.getValue(), "create_goal", "from_calc_detail", null, 4);
                break;
            }
            case 1: {
                MeasurementDetailFragment detailFragment = (MeasurementDetailFragment) this.first;
                Date date = (Date) this.second;
                int i = MeasurementDetailFragment.defaultValue;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                long pickedDate = date.getTime();
                FragmentActivity supportManager = detailFragment.getActivity();
                // Without an attached activity there is no fragment manager to show the dialog on,
                // so the click does nothing.
                if (supportManager != null) {
                    GoalStats statsDialog = new GoalStats();
                    statsDialog.callback = new MeasurementSaveCallback(detailFragment);
                    Bundle args = new Bundle();
                    // The picked date goes in as epoch milliseconds from Date.getTime().
                    args.putLong("com.talsaria.solbero.date", pickedDate);
                    statsDialog.setArguments(args);
                    statsDialog.show(supportManager.getSupportFragmentManager(), "datePicker");
                }
                break;
            }
            default: {
                BaseTransientBottomBar snackbar = (Snackbar) this.first;
                View.OnClickListener listener = (View.OnClickListener) this.second;
                int[] styleAttrs = Snackbar.A;
                // getClass() throws if the snackbar is null, before the wrapped listener would
                // run.
                snackbar.getClass();
                listener.onClick(v);
                // The wrapped listener runs first, and b(1) follows only if it returns normally.
                snackbar.b(1);
                break;
            }
        }
    }
}
