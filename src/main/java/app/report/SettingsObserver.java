/*
 * LiveData observer for the settings screen, with kind choosing what it renders. Kind 0 mirrors
 * the show-total-gain/loss Boolean into the toggle. Kind 1 checks the radio button for the stored
 * BodyFatMethod. Any other kind writes the summary string into the summary view. Kinds 0 and 1
 * save a default when the stored value is missing. Kind 0 and the summary kind throw if
 * activity.binding is still null, so they must not fire before the activity has set its binding.
 */
package app.report;

import android.widget.RadioButton;

import androidx.lifecycle.Observer;

import app.meltato.BodyFatMethod;
import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.signupflow.SettingsActivity;
import databinding.ActivitySettingsBinding;
import app.repo.FirebaseRepo;
import runtime.Intrinsics;
import viewbinding.BindingHolder;

public final class SettingsObserver implements Observer {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsObserver(SettingsActivity settingsActivity, int i) {
        this.kind = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                SettingsActivity activity = this.activity;
                Boolean value = (Boolean) obj;
                int flags = SettingsActivity.CLASS_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null value means nothing is stored yet, so true is saved as the default. For
                // this call the toggle still shows unchecked, because areEqual(null, TRUE) is
                // false.
                if (value == null) {
                    FirebaseRepo.INSTANCE.getClass();
                    FirebaseRepo.saveShowTotalGainLoss(true);
                }
                // The listener is detached before setChecked so that the programmatic change does
                // not run the save listener and write the same value back.
                BindingHolder binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ActivitySettingsBinding) binding.content).toggle.setOnCheckedChangeListener(null);
                BindingHolder bindingForCheck = activity.binding;
                if (bindingForCheck == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ActivitySettingsBinding) bindingForCheck.content).toggle.setChecked(Intrinsics.areEqual(value, Boolean.TRUE));
                // A new kind-2 SettingsCheckedListener is attached after the update, so later user
                // flips are saved through FirebaseRepo again.
                BindingHolder bindingForListener = activity.binding;
                if (bindingForListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ActivitySettingsBinding) bindingForListener.content).toggle.setOnCheckedChangeListener(new SettingsCheckedListener(activity, 2));
                return;
            }
            case 1: {
                SettingsActivity activity = this.activity;
                // A null value matches none of the three constants and so takes the fallback
                // branch below.
                BodyFatMethod bodyFatMethod = (BodyFatMethod) obj;
                int flags = SettingsActivity.CLASS_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (bodyFatMethod == BodyFatMethod.NAVY) {
                    ((RadioButton) activity.findView(R.id.radioNavy)).setChecked(true);
                    return;
                } else if (bodyFatMethod == BodyFatMethod.JACKSON) {
                    ((RadioButton) activity.findView(R.id.radioCaliper)).setChecked(true);
                    return;
                } else if (bodyFatMethod != BodyFatMethod.MANUAL) {
                    // No method stored yet (or an unknown one): fall back to Navy
                    FirebaseRepo.INSTANCE.getClass();
                    // The saved method and the checked button agree, so the store and the screen
                    // both start at NAVY.
                    FirebaseRepo.saveBodyFatCalcMethod(BodyFatMethod.NAVY);
                    ((RadioButton) activity.findView(R.id.radioNavy)).setChecked(true);
                    return;
                } else {
                    ((RadioButton) activity.findView(R.id.radioManual)).setChecked(true);
                    return;
                }
            }
            // A null summary shows as empty text, because TextView.setText treats null as an empty
            // string.
            default: {
                SettingsActivity activity = this.activity;
                String summary = (String) obj;
                int flags = SettingsActivity.CLASS_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BindingHolder binding = activity.binding;
                // Unlike kind 0, the null check comes before the binding is used, but a missing
                // binding still ends in an exception.
                if (binding != null) {
                    ((ActivitySettingsBinding) binding.content).summary.setText(summary);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
