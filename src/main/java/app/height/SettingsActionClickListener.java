/*
 * Handles the action buttons of the settings screen, chosen by type. Type 0 commits the settings
 * and leaves the screen, and any other type opens the height entry dialog.
 */
package app.height;

import android.view.View;

import com.talsaria.solbero.ui.signupflow.SettingsActivity;

public final class SettingsActionClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsActivity activity;

    public SettingsActionClickListener(SettingsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SettingsActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    SettingsViewModel viewModel = activity.getVM();
                    // The commit work is built around the activity's view model and passed to
                    // wh.v1_2.H together with that view model's scope. onBackPressed is then
                    // called within the same click.
                    CommitSettingsLambda commit = new CommitSettingsLambda(viewModel, null);
                    wh.v1_2.H(viewModel.scope, null, 0, commit, 3);
                    activity.onBackPressed();
                    return;
                }
            default:
                {
                    // Each click shows a new EnterHeightDialogFragment, registered under an empty
                    // tag.
                    new EnterHeightDialogFragment().show(activity.getSupportFragmentManager(), "");
                    return;
                }
        }
    }
}
