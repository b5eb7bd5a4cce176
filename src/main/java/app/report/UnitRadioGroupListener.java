/*
 * Switches the settings screen between imperial and metric units when the unit radio group
 * changes, by calling setMetricUnits on the activity.
 */
package app.report;

import android.widget.RadioGroup;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.signupflow.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UnitRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public UnitRadioGroupListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SettingsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Ids other than the two unit buttons, including -1 when the group is cleared, leave the
        // unit setting unchanged.
        if (checkedId == R.id.radioButtonImperial) {
            activity.setMetricUnits(false);
        } else if (checkedId == R.id.radioButtonMetric) {
            activity.setMetricUnits(true);
        }
    }
}
