/*
 * Handles clicks for several screens, with mode choosing the action and first and second carrying
 * the objects that action needs. Modes 0 and 2 start AddEditGoalActivity with the item's key as an
 * extra and log a create_goal event. Mode 1 lists the display names of the given CalculatedValue
 * items through an ArrayAdapter handed to a b_2. Mode 3 opens a DatePickerFragment seeded with a
 * date. Any other mode forwards the click to a wrapped listener and then calls the stored k_2.
 */
package app.goals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsTracker;
import app.goals2.ReminderDialogClickListener;
import app.host.MultiListener;
import app.measurement2.CalculatedValue;
import app.measurement2.FirebaseCalculatedValue;
import app.measurement2.TrackedMeasurement;
import app.measurements.DatePickerFragment;
import app.measurements.MeasurementNameMapper;

import bb.b_2;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.calculated_values.detail.CalculationDetailFragment;
import com.talsaria.solbero.ui.home.goals.GoalsFragment;
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity;
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailFragment;

import java.util.Date;
import java.util.List;

import qb.i_2;
import qb.k_2;

// Click handler shared by several screens; mode selects which action runs.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 3 falls to the default branch.
     */
    public final int mode;
    /**
     * The types of first and second are fixed by mode, so a mismatched pair fails with
     * ClassCastException only when the view is clicked.
     */
    public final Object first;
    public final Object second;

    public ActionClickListener(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View it) {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                // Mode 0 expects a FirebaseCalculatedValue and the CalculationDetailFragment
                // showing it.
                FirebaseCalculatedValue calc = (FirebaseCalculatedValue) first;
                CalculationDetailFragment calcFragment = (CalculationDetailFragment) second;
                Bundle args = new Bundle();
                // Mode 2 sends the same extra key, so AddEditGoalActivity gets one key whether it
                // is opened from a calculated value or a measurement.
                args.putString("MeasurementNameOrCalculatedValueKey", calc.key);
                Context context = calcFragment.requireContext();
                Intent intent = new Intent(context, AddEditGoalActivity.class);
                intent.putExtras(args);
                context.startActivity(intent, (Bundle) null);
                // The event is logged after startActivity, with from_calc_detail as its source
                // label.
                AnalyticsTracker.logEventDefault((AnalyticsTracker) calcFragment.analytics.getValue(), "create_goal", "from_calc_detail", null, 4);
                return;
            case 1:
                GoalsFragment goalsFragment = (GoalsFragment) first;
                List measurementList = (List) second;
                int result = GoalsFragment.NO_VALUE;
                int i = 0;
                // The array is sized to the list, and i advances once per item, so names keep list
                // order; a list of three values fills names[0] to names[2], matching the list
                // given to ReminderDialogClickListener.
                String[] names = new String[measurementList.size()];
                for (Object item : measurementList) {
                    int count = i + 1;
                    names[i] = ((CalculatedValue) item).getDisplayName();
                    i = count;
                }
                Context context2 = goalsFragment.getContext();
                // getContext is null when the fragment is detached, and then the click does
                // nothing.
                if (context2 != null) {
                    ArrayAdapter goalTypeAdapt = new ArrayAdapter<>(context2, android.R.layout.simple_list_item_1, names);
                    b_2 alertDialog = new b_2(context2);
                    alertDialog.r(goalsFragment.getString(R.string.select_measurement));
                    alertDialog.j(goalTypeAdapt, new ReminderDialogClickListener(measurementList, context2, goalsFragment));
                    alertDialog.d();
                    alertDialog.h();
                    return;
                }
                return;
            case 2:
                TrackedMeasurement tm = (TrackedMeasurement) first;
                MeasurementDetailFragment detailFragment = (MeasurementDetailFragment) second;
                Bundle args2 = new Bundle();
                args2.putString("MeasurementNameOrCalculatedValueKey", tm.name);
                Context context3 = detailFragment.requireContext();
                MeasurementNameMapper mapper = MeasurementNameMapper.intentMapper;
                Intent intent2 = new Intent(context3, AddEditGoalActivity.class);
                intent2.putExtras(args2);
                // Unlike mode 0, the intent is passed to MeasurementNameMapper.intentMapper after
                // the extras are set and before the activity starts.
                mapper.invoke(intent2);
                context3.startActivity(intent2, (Bundle) null);
                AnalyticsTracker.logEventDefault((AnalyticsTracker) detailFragment.analytics.getValue(), "create_goal", "from_meas_detail", null, 4);
                return;
            case 3:
                Fragment dateFragment = (MeasurementDetailFragment) first;
                Date latestDate = (Date) second;
                // The picker gets the date as epoch milliseconds in its argument bundle.
                long endTime = latestDate.getTime();
                int noValue = MeasurementDetailFragment.NO_VALUE;
                FragmentActivity activity = dateFragment.getActivity();
                // With no host activity there is no fragment manager to show the picker, so the
                // click is ignored.
                if (activity != null) {
                    DatePickerFragment datePickerFragment = new DatePickerFragment();
                    datePickerFragment.listener = new MultiListener(dateFragment, 0);
                    Bundle datePickerBundle = new Bundle();
                    datePickerBundle.putLong("com.talsaria.solbero.date", endTime);
                    datePickerFragment.setArguments(datePickerBundle);
                    datePickerFragment.show(activity.getSupportFragmentManager(), "datePicker");
                }
                return;
            default:
                // In the default mode, first is a k_2 and second is the listener being wrapped.
                i_2 bar = (k_2) first;
                View.OnClickListener listener = (View.OnClickListener) second;
                int[] attrs = k_2.B;
                // The wrapped listener runs first with the same view, and only after it returns is
                // a(1) called on the stored k_2.
                listener.onClick(it);
                bar.a(1);
                return;
        }
    }
}
