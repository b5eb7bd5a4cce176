package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.stats.ToggleGroup

/** The onboarding pages' segmented choice, missing from the tree: the app's toggle group (app.stats). */
@Composable
fun SimpleSegmentedButton(
    selected: String,
    options: List<String>,
    modifier: Modifier = Modifier,
    onSelectionChange: (String) -> Unit
) = ToggleGroup(modifier = modifier, currentSelection = selected, toggleStates = options, onToggleChange = onSelectionChange)
