package analytics

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Screen-view event for a composable screen, missing from the tree; the onboarding pages call it as
 * analytics.TrackScreen, FlowConverters.TrackScreen, sendScreenViewEvent and ViewUtils.logScreen.
 */
@Composable
fun TrackScreen(screenName: String) {
    val context = LocalContext.current
    LaunchedEffect(screenName) {
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName) })
    }
}
