/*
 * Receives Boolean values from a flow and mirrors them onto the settings switches. Type 0 drives
 * the show-BMI switch, and any other type drives the show-body-fat switch. emit unboxes each value
 * and calls applyChecked, which requires the activity binding to be set.
 */
package app.height;

import com.talsaria.solbero.ui.signupflow.SettingsActivity;

import app.binding.SettingsLayoutBinding;
import app.layout.GalleryGroupBinding;

import uc.a0_2;

public final class SettingsFlowCollector implements ek.h_2 {
    public final int type;
    public final SettingsActivity activity;

    public SettingsFlowCollector(SettingsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final Object applyChecked(boolean checked, dh.e_2 continuation) {
        zg.p_2 unit = zg.p_2.a;
        int type = this.type;
        SettingsActivity settingsActivity = this.activity;
        switch (type) {
            case 0:
                {
                    // If binding is not set yet, a0_2.z0 is called with "binding" and throw null
                    // then raises a NullPointerException. Values must therefore not arrive before
                    // the activity has its binding.
                    GalleryGroupBinding binding = settingsActivity.binding;
                    if (binding == null) {
                        a0_2.z0("binding");
                        throw null;
                    }
                    ((SettingsLayoutBinding) binding.content).switchShowBmi.setChecked(checked);
                    return unit;
                }
            default:
                {
                    GalleryGroupBinding binding = settingsActivity.binding;
                    if (binding == null) {
                        a0_2.z0("binding");
                        throw null;
                    }
                    ((SettingsLayoutBinding) binding.content).switchShowBodyFat.setChecked(checked);
                    return unit;
                }
        }
    }

    @Override
    public final Object emit(Object obj, dh.e_2 continuation) {
        int type = this.type;
        zg.p_2 unit = zg.p_2.a;
        switch (type) {
            case 0:
                {
                    // Unboxing a null value here throws NullPointerException. Otherwise zg.p_2.a
                    // is returned whichever type runs.
                    applyChecked((Boolean) obj, continuation);
                    return unit;
                }
            default:
                {
                    applyChecked((Boolean) obj, continuation);
                    return unit;
                }
        }
    }
}
