/*
 * Reacts to toggles on the settings screen, with the action chosen by type. Types 0 and 3 pass the
 * new state to SettingsActivity.setShowTotalGainLoss. Types 1 and 2 save "show_bmi" or
 * "show_body_fat" to the app's named preferences file, but only when the user pressed the button.
 * Any other type treats the view as a Chip and forwards the change through its group and then its
 * own listener.
 */
package app.height;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.signupflow.SettingsActivity;
import com.google.android.material.chip.Chip;

import app.summary2.SharedPreferencesSummarySettings;

public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final KeyEvent.Callback view;

    public SettingsCheckedChangeListener(KeyEvent.Callback view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int type = this.type;
        KeyEvent.Callback view = this.view;
        switch (type) {
            case 0:
                {
                    // The cast fails with ClassCastException if view is not a SettingsActivity.
                    // There is no isPressed check in this branch, so programmatic setChecked calls
                    // also reach setShowTotalGainLoss. For that reason SettingsStateHandler
                    // detaches its type 3 listener before setting the switch.
                    SettingsActivity activity = (SettingsActivity) view;
                    SettingsActivity.setShowTotalGainLoss(checked);
                    return;
                }
            case 1:
                {
                    SettingsActivity activity = (SettingsActivity) view;
                    // Only user presses are stored, not programmatic changes.
                    if (button.isPressed()) {
                        // The preferences file is opened with mode 0, the private mode. apply
                        // updates the in-memory value at once and writes it to disk in the
                        // background.
                        Context context = ((SharedPreferencesSummarySettings) activity.getVM().settingsRepo).context;
                        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.preferences_filename),
                                0).edit();
                        editor.putBoolean("show_bmi", checked);
                        editor.apply();
                    }
                    return;
                }
            case 2:
                {
                    SettingsActivity activity = (SettingsActivity) view;
                    // The same rule as type 1 applies: only a user press writes show_body_fat. As
                    // a result, SettingsFlowCollector setting this switch from stored data does
                    // not write the value back.
                    if (button.isPressed()) {
                        Context context = ((SharedPreferencesSummarySettings) activity.getVM().settingsRepo).context;
                        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.preferences_filename),
                                0).edit();
                        editor.putBoolean("show_body_fat", checked);
                        editor.apply();
                    }
                    return;
                }
            case 3:
                {
                    SettingsActivity activity = (SettingsActivity) view;
                    // This does the same as type 0. SettingsStateHandler attaches this type after
                    // it has set the switch itself.
                    SettingsActivity.setShowTotalGainLoss(checked);
                    return;
                }
            default:
                {
                    Chip chip = (Chip) view;
                    // When chip.F is set, the group from holder.x receives a(chip) if the chip is
                    // checked, or k(chip, group.b) if it is unchecked. i() then runs on that group
                    // only when that call returns true.
                    gb.f_2 groupListener = chip.F;
                    if (groupListener != null) {
                        androidx.activity.result.i_2 holder = (androidx.activity.result.i_2) groupListener;
                        gb.a_2 group = (gb.a_2) holder.x;
                        if (checked ? group.a(chip) : group.k(chip, group.b)) {
                            ((gb.a_2) holder.x).i();
                        }
                    }
                    // chip.E is called after the group step, so that listener sees the change only
                    // after the group has handled it.
                    CompoundButton.OnCheckedChangeListener listener = chip.E;
                    if (listener != null) {
                        listener.onCheckedChanged(button, checked);
                    }
                    return;
                }
        }
    }
}
