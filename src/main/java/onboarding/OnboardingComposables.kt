/*
 * Holds reusable composable lambdas for the onboarding screen's top bar and button labels, each
 * showing a localized string resource. The top bar reuses the app-name lambda as its title. The
 * init block builds a preview lambda that wires OnboardingScreen to a view model made from preview
 * flag and profile stubs, fresh Application instances and a remembered nav controller.
 */
package onboarding

import android.app.Application
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.compose.rememberNavController
import app.core.AndroidResourceLoader
import app.repo.MalePreviewProfile
import app.repo.PreviewFlagState
import com.talsaria.solbero.R
import kotlinx.coroutines.GlobalScope

internal object OnboardingComposables {

    val appNameComposable: @Composable () -> Unit = {
        Text(stringResource(R.string.app_name))
    }

    val topBarComposable: @Composable () -> Unit = {
        TopAppBar(title = appNameComposable)
    }

    /**
     * The RowScope receiver matches a button's content slot, and the label is end-aligned.
     */
    val nextButtonComposable: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.next),
            textAlign = TextAlign.End,
        )
    }

    /**
     * Same OK text as StepComposables.confirmButton.
     */
    val okButtonComposable: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.string_ok))
    }

    init {
        // Preview content for the onboarding screen; it is built but not kept.
        @Suppress("UNUSED_VARIABLE")
        val previewComposable: @Composable () -> Unit = {
            OnboardingScreen(
                GlobalScope,
                OnboardingViewModel(
                    AndroidResourceLoader(Application()),
                    PreviewFlagState(),
                    MalePreviewProfile(),
                    Application(),
                ),
                AndroidResourceLoader(Application()),
                rememberNavController()
            )
        }
    }
}
