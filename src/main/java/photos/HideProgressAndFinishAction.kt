/*
 * A callable that hides the given activity's progress bar and then finishes that activity.
 */
package photos

import utils.ViewUtils
import com.talsaria.solbero.ui.home.photos.ImportPhotosWithIntentActivity

class HideProgressAndFinishAction(private val activity: ImportPhotosWithIntentActivity) :
    () -> Unit {
    override fun invoke() = with(activity) {
        ViewUtils.hideProgress(progressBar)
        finish()
    }
}
