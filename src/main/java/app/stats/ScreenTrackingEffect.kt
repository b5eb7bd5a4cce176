/*
 * Logs an analytics screen_view event when the screen enters composition and a screen-exit log
 * line when it leaves.
 */
package app.stats

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

@Composable
fun ScreenTrackingEffect(screenName: String) {
    val analytics = Firebase.analytics
    // Keyed on screenName, so a new name first disposes the old effect, logging its exit, and then
    // logs the new view.
    DisposableEffect(screenName) {
        analytics.logEvent("screen_view", Bundle().apply {
            putString("screen_name", screenName)
        })
        ScreenExitDisposable(screenName)
    }

}
