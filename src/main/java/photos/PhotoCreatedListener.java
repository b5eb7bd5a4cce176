/*
 * When onComplete fires, hides the fragment's progress bar (visibility 8 is View.GONE) and logs a
 * message; error and ref are ignored, so failure is handled the same way.
 */
package photos;

import android.view.View;

import com.talsaria.solbero.ui.home.photos.PicturesFragment;

public final class PhotoCreatedListener implements ce.f_2.c_2 {
    public final PicturesFragment fragment;

    public PhotoCreatedListener(PicturesFragment picturesFragment) {
        this.fragment = picturesFragment;
    }

    @Override
    public final void onComplete(ce.d_2 error, ce.f_2 ref) {
        View view = this.fragment.progressBar;
        view.setVisibility(8);
        tm.a_2.a("Photo Created in Firebase");
    }
}
