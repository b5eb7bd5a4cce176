package photos

import b0.m_2
import com.talsaria.solbero.ui.home.photos.ImportPhotosWithIntentActivity

/**
 * No-argument callback that updates the progress bar, then finishes the activity.
 */
class HideProgressAndFinishAction(private val activity: ImportPhotosWithIntentActivity) :
    () -> Unit {
    override fun invoke() = with(activity) {
        m_2.A(progressBar.value)
        finish()
    }
}
