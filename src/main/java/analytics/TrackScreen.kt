package analytics

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Screen-view event for a composable screen, logged when it enters the composition or its name
 * changes; the onboarding pages call it.
 */
@Composable
fun TrackScreen(screenName: String) {
    val context = LocalContext.current
    LaunchedEffect(screenName) {
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName) })
    }
}
