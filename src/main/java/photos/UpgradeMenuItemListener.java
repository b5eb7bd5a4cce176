/*
 * Handles the upgrade menu item. It logs "photo_upgrade_dialog", fills a bc.b_2 builder with the
 * sync title, message and lock icon, adds a cancel button backed by DismissClickListener(3) and an
 * upsell button backed by PicturesDialogClickListener type 1, and then calls e(). The click is
 * always reported as consumed.
 */
package photos;

import android.view.MenuItem;

import androidx.appcompat.app.AlertController;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.photos.PicturesFragment;

import core.Analytics;

import app.listeners.DismissClickListener;

public final class UpgradeMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final PicturesFragment fragment;

    public UpgradeMenuItemListener(PicturesFragment picturesFragment) {
        this.fragment = picturesFragment;
    }

    // Logs the event and shows the dialog offering photo sync as an upgrade
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PicturesFragment picturesFragment = this.fragment;
        // The mask 4 leaves the third logEvent parameter at its default.
        Analytics.logEvent$default((Analytics) picturesFragment.analytics.getValue(), "photo_upgrade_dialog", "PicturesFragment", null, 4);
        bc.b_2 builder = new bc.b_2(picturesFragment.requireContext());
        String title = picturesFragment.getResources().getString(R.string.sync_photos_title);
        // The title, message and icon are written directly into the AlertController params in
        // fields e, g and c.
        builder.a.e = title;
        String message = picturesFragment.getResources().getString(R.string.sync_photos_message);
        AlertController.b_2 params = builder.a;
        params.g = message;
        params.c = R.drawable.ic_lock_24;
        builder.i(picturesFragment.getResources().getString(R.string.string_cancel), new DismissClickListener(3));
        // Any type other than 0 takes PicturesDialogClickListener's default branch, which opens
        // UpSellActivity and logs the upgrade source.
        builder.k(picturesFragment.getResources().getString(R.string.title_activity_upsell), new PicturesDialogClickListener(picturesFragment, 1));
        builder.e();
        return true;
    }
}
