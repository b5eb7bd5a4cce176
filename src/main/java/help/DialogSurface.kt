/*
 * Renders a TopAppBar with zero elevation and passes navigation clicks to the caller's onDismiss.
 */
package help

import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// Flat top bar whose navigation icon dismisses the screen
@Composable
fun DialogSurface(
    onDismiss: () -> Unit,
) {
    // The title and the button content are shared lambdas held in HelpComposableSingletons.
    TopAppBar(
        title = HelpComposableSingletons.lambdaHelpTitle,
        navigationIcon = {
            IconButton(
                onClick = onDismiss,
                content = HelpComposableSingletons.lambdaSeparator,
            )
        },
        elevation = 0.dp,
    )
}
