/*
 * Dialog button handler for PicturesFragment with two behaviours chosen by type. Type 0 turns off
 * the view model's selection mode and closes the dialog. Any other type opens UpSellActivity,
 * closes the dialog and logs "upgrade_from_photos". UpgradeMenuItemListener wires type 1 to the
 * upsell button.
 */
package photos;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.talsaria.solbero.ui.home.photos.PicturesFragment;
import com.talsaria.solbero.ui.upsell.UpSellActivity;

import core.Analytics;

import extensions.DefaultIntentInit;

public final class PicturesDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final PicturesFragment fragment;

    public PicturesDialogClickListener(PicturesFragment picturesFragment, int type) {
        this.type = type;
        this.fragment = picturesFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0: {
                PicturesFragment picturesFragment = this.fragment;
                // Selection mode is cleared before dismissing, so the fragment has left selection
                // mode by the time the dialog closes.
                picturesFragment.getViewModel().setSelectionMode(false);
                dialogInterface.dismiss();
                return;
            }
            default: {
                // Opens the upsell screen and logs where the upgrade came from
                PicturesFragment picturesFragment = this.fragment;
                Context context = picturesFragment.requireContext();
                DefaultIntentInit init = DefaultIntentInit.INSTANCE;
                Intent intent = new Intent(context, UpSellActivity.class);
                // DefaultIntentInit configures the intent before it is started.
                init.invoke(intent);
                context.startActivity(intent, null);
                dialogInterface.dismiss();
                Analytics analytics = (Analytics) picturesFragment.analytics.getValue();
                // The screen name can come back null; an empty string is logged in that case.
                String screenName = li.y_2.a(PicturesFragment.class).d();
                // In Kotlin's $default convention the mask 4 sets bit 2, so the third parameter
                // takes its default value.
                Analytics.logEvent$default(analytics, "upgrade_from_photos", screenName == null ? "" : screenName, null, 4);
                return;
            }
        }
    }
}
