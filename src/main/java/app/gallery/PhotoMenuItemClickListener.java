/*
 * Handles menu item taps in the pictures fragment, with the branch chosen by the action code set
 * at construction. Action 0 shows the dialog the fragment already holds, if there is one. Any
 * other action logs an analytics event and builds a sync-photos dialog with a lock icon, a cancel
 * button and an upsell button. The upsell button is wired to PhotoDialogClickListener with action
 * 2. Both branches return true, so the menu click is always consumed.
 */
package app.gallery;

import android.view.MenuItem;

import app.analytics.AnalyticsTracker;
import app.measurements.ui.DismissDialogListener;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.photos.PicturesFragment;

public final class PhotoMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int action;
    public final PicturesFragment fragment;

    public PhotoMenuItemClickListener(PicturesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.action) {
            case 0:
                g.l_2 dialogBuilder = this.fragment.dialogBuilder;
                if (dialogBuilder != null) {
                    dialogBuilder.h();
                }
                // Returns true even when dialogBuilder is null, so the tap is consumed with
                // nothing shown.
                return true;
            default:
                AnalyticsTracker.logCustomEventWithDefaults((AnalyticsTracker) this.fragment.analyticsTracker.getValue(), "photo_upgrade_dialog", "PicturesFragment", null, 4);
                bb.b_2 builder = new bb.b_2(this.fragment.requireContext());
                PicturesFragment picturesFragment = this.fragment;
                builder.r(picturesFragment.getResources().getString(R.string.sync_photos_title));
                builder.l(picturesFragment.getResources().getString(R.string.sync_photos_message));
                // dialog icon
                ((g.h_2) builder.x).c = R.drawable.ic_lock_24;
                builder.n(picturesFragment.getResources().getString(R.string.string_cancel), new DismissDialogListener(8));
                // Action 2 falls into the default branch of PhotoDialogClickListener, which opens
                // the upsell screen and logs the upgrade event.
                builder.q(picturesFragment.getResources().getString(R.string.title_activity_upsell), new PhotoDialogClickListener(this.fragment, 2));
                builder.h();
                return true;
        }
    }
}
