/*
 * Handles a menu click for PicturesFragment by calling e() on the fragment's dialogBuilder when
 * that field is non-null; with a null builder nothing is shown, and the click is reported as
 * consumed in both cases.
 */
package photos;

import android.view.MenuItem;

import com.talsaria.solbero.ui.home.photos.PicturesFragment;

public final class ActionModeMenuListener implements MenuItem.OnMenuItemClickListener {
    public final PicturesFragment fragment;

    public ActionModeMenuListener(PicturesFragment picturesFragment) {
        this.fragment = picturesFragment;
    }

    // Shows the fragment's prepared dialog, if any
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        androidx.appcompat.app.d_2.a_2 dialogBuilder = this.fragment.dialogBuilder;
        if (dialogBuilder != null) {
            dialogBuilder.e();
        }
        return true;
    }
}
