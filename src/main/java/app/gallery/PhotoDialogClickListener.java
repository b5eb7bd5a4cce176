/*
 * Handles dialog button presses for the pictures fragment, with the behaviour chosen by the action
 * code set at construction. Actions 0 and 1 turn photo sync off or on through the fragment's view
 * model, then close the dialog. Any other action opens the upsell activity, closes the dialog and
 * logs an upgrade_from_photos event tagged with the fragment's simple class name.
 */
package app.gallery;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.analytics.AnalyticsTracker;
import app.background.IntentNoOpFunction;

import com.talsaria.solbero.ui.home.photos.PicturesFragment;
import com.talsaria.solbero.ui.upsell.UpSellActivity;

import mh.y_2;

public final class PhotoDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PicturesFragment fragment;

    public PhotoDialogClickListener(PicturesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                this.fragment.getViewModel().syncPhotos(false);
                dialog.dismiss();
                return;
            case 1:
                this.fragment.getViewModel().syncPhotos(true);
                dialog.dismiss();
                return;
            default:
                Context context = this.fragment.requireContext();
                IntentNoOpFunction initIntent = IntentNoOpFunction.INSTANCE;
                Intent dialogIntent = new Intent(context, UpSellActivity.class);
                // The intent passes through initIntent before it is started, with no options
                // bundle.
                initIntent.invoke(dialogIntent);
                context.startActivity(dialogIntent, null);
                dialog.dismiss();
                AnalyticsTracker tracker = (AnalyticsTracker) this.fragment.analyticsTracker.getValue();
                String simpleName = y_2.a.b(PicturesFragment.class).b();
                // If the class-name lookup returns null, an empty tag is logged instead.
                if (simpleName == null) {
                    simpleName = "";
                }
                AnalyticsTracker.logCustomEventWithDefaults(tracker, "upgrade_from_photos", simpleName, null, 4);
                return;
        }
    }
}
