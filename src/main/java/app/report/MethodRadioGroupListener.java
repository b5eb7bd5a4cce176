/*
 * Saves the body-fat calculation method chosen in the settings radio group. The checked button id
 * maps to one BodyFatMethod: caliper to JACKSON, manual to MANUAL and navy to NAVY. That method
 * goes straight to the shared FirebaseRepo instance. The view model is fetched in each branch but
 * not otherwise used.
 */
package app.report;

import android.widget.RadioGroup;

import app.meltato.BodyFatMethod;
import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.signupflow.SettingsActivity;
import app.repo.FirebaseRepo;
import kotlin.jvm.internal.Intrinsics;

public final class MethodRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public MethodRadioGroupListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SettingsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        switch (checkedId) {
            case R.id.radioCaliper: {
                SettingsViewModel viewModel = activity.getViewModel();
                BodyFatMethod method = BodyFatMethod.JACKSON;
                // getClass only forces a null check on the view model, and the save itself does
                // not go through it.
                viewModel.getClass();
                FirebaseRepo.INSTANCE.saveBodyFatCalcMethod(method);
                return;
            }
            case R.id.radioManual: {
                SettingsViewModel viewModel = activity.getViewModel();
                BodyFatMethod method = BodyFatMethod.MANUAL;
                viewModel.getClass();
                FirebaseRepo.INSTANCE.saveBodyFatCalcMethod(method);
                return;
            }
            case R.id.radioNavy: {
                SettingsViewModel viewModel = activity.getViewModel();
                BodyFatMethod method = BodyFatMethod.NAVY;
                viewModel.getClass();
                FirebaseRepo.INSTANCE.saveBodyFatCalcMethod(method);
                return;
            }
            // Any other id saves nothing, including the -1 that RadioGroup reports when its check
            // is cleared.
            default:
                return;
        }
    }
}
