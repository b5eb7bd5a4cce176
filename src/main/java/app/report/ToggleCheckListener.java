/*
 * Forwards user flips of the summary toggle to the view model's summarySettingsRepo.setEnabled. It
 * is a counterpart of kind 1 in SettingsCheckedListener, which calls setChecked instead, and both
 * filter on isPressed.
 */
package app.report;

import android.widget.CompoundButton;

import com.talsaria.solbero.ui.signupflow.SettingsActivity;
import runtime.Intrinsics;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public ToggleCheckListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsActivity activity = this.activity;
        int flags = SettingsActivity.CLASS_FLAGS;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only react to user taps, not to programmatic changes
        if (compoundButton.isPressed()) {
            activity.getViewModel().summarySettingsRepo.setEnabled(z);
        }
    }
}
