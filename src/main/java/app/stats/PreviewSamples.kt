/*
 * Collects composable lambdas for previews: two button labels read from string resources, two
 * BestPracticesPrompt previews built from no-op actions, and two ToggleGroup previews with two
 * choices.
 */
package app.stats

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsaria.solbero.R

object PreviewSamples {
    /**
     * Both button lambdas run in RowScope and only show a resource string as Text.
     */
    val dismissButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.dismiss))
    }

    val readButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.read))
    }

    val defaultDialogPreview: @Composable () -> Unit = {
        BestPracticesPrompt(DefaultPreviewDismissAction, DefaultPreviewReadAction, true)
    }

    val secondDialogPreview: @Composable () -> Unit = {
        BestPracticesPrompt(SecondPreviewDismissAction, SecondPreviewReadAction, true)
    }

    /**
     * Both toggle previews start with "Choice 1" selected and differ only in the no-op callback
     * they pass.
     */
    val firstChoicePreview: @Composable () -> Unit = {
        ToggleGroup(
            currentSelection = "Choice 1",
            toggleStates = listOf("Choice 1", "Choice 2"),
            onToggleChange = FirstChoicePreviewSelection
        )
    }

    val secondChoicePreview: @Composable () -> Unit = {
        ToggleGroup(
            currentSelection = "Choice 1",
            toggleStates = listOf("Choice 1", "Choice 2"),
            onToggleChange = SecondChoicePreviewSelection
        )
    }
}
