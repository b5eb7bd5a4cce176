/*
 * Handles clicks on two settings buttons, and kind chooses between them. Kind 0 launches a
 * DoneButtonPressedContinuation coroutine in the view model's scope and then leaves the screen
 * through onBackPressed. Any other kind opens a new HeightDialogFragment.
 */
package app.report;

import android.view.View;

import com.talsaria.solbero.ui.signupflow.SettingsActivity;
import coroutines.BuildersKt;
import runtime.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.kind = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SettingsActivity activity = this.activity;
                int flags = SettingsActivity.CLASS_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SettingsViewModel viewModel = activity.getViewModel();
                // The work is launched before onBackPressed, so it has already started when the
                // screen closes right after.
                BuildersKt.launch$default(viewModel.scope, null, 0, new DoneButtonPressedContinuation(viewModel, null), 3);
                activity.onBackPressed();
                return;
            }
            default: {
                SettingsActivity activity = this.activity;
                int flags = SettingsActivity.CLASS_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty tag is passed, so the fragment manager cannot tell this dialog apart by
                // tag.
                new HeightDialogFragment().show(activity.getSupportFragmentManager(), "");
                return;
            }
        }
    }
}
