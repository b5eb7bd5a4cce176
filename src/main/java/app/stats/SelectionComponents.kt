/*
 * Provides Compose building blocks for a stats screen: a prompt card with Cancel and OK, a button
 * that reveals a body text, a segmented toggle row, a radio-button list and a label with a
 * trailing icon button. Only DropdownSelector keeps state of its own. The others draw from values
 * the caller passes in and report taps through callbacks. The caller must then recompose them with
 * the new selection or visibility, since tapping alone changes nothing on screen. Selection is
 * matched ignoring case in ToggleGroup but by exact equality in OptionList.
 */
package app.stats

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.talsaria.solbero.R

/**
 * When showContent is false nothing is composed at all, so the caller shows and hides the card by
 * changing the flag. Neither button hides the card itself; each only invokes its listener. The
 * button labels use the platform's android.R cancel and ok strings.
 */
@Composable
fun BestPracticesPrompt(
    okButtonClickListener: () -> Unit,
    dismissButtonClickListener: () -> Unit,
    showContent: Boolean,
    modifier: Modifier = Modifier
) {
    if (showContent) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            elevation = 8.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.best_practices_prompt_description),
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .align(Alignment.CenterHorizontally)
                )
                Row {
                    TextButton(
                        onClick = dismissButtonClickListener,
                        modifier = Modifier.padding(end = 8.dp)
                    ) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                    TextButton(
                        onClick = okButtonClickListener,
                        modifier = Modifier.padding(start = 8.dp)
                    ) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}

/**
 * Both text and label are passed to stringResource, so text must be a valid string resource id
 * just like label. text titles the button, and label is the body revealed below it.
 */
@Composable
fun DropdownSelector(
    text: Int, @StringRes label: Int,
    modifier: Modifier = Modifier,
) {
    // The flag is remembered at this call site, so it survives recomposition but starts collapsed
    // again whenever the composable leaves and re-enters composition.
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
    ) {
        // Each click flips the flag. The arrow icon and AnimatedVisibility both read the same
        // flag, so the arrow points up exactly while the body is shown.
        TextButton(
            onClick = { expanded = !expanded }
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = stringResource(text))
                Icon(
                    imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = "expand"
                )
            }
        }
        AnimatedVisibility(visible = expanded) {
            Text(
                text = stringResource(label),
                modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp),
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * Options appear in list order as side-by-side boxes inside a gray border, and the selected one is
 * filled with the theme's primary color. Tapping a box reports that option's own string.
 */
@Composable
fun ToggleGroup(
    modifier: Modifier = Modifier,
    currentSelection: String,
    toggleStates: List<String>,
    onToggleChange: (String) -> Unit
) {
    val selectedBoxColor = MaterialTheme.colors.primary
    // height(IntrinsicSize.Min) measures the row at its children's minimum intrinsic height, still
    // capped at 48dp. The fillMaxHeight dividers and option boxes then stretch to that shared
    // height instead of the maximum.
    Row(
        modifier = modifier
            .heightIn(max = 48.dp)
            .height(IntrinsicSize.Min)
            .border(
                border = BorderStroke(1.dp, Color.Gray),
                shape = RectangleShape,
            ),
    ) {
        // Both sides are lowercased before comparing, so a selection of "Week" highlights an
        // option "week". If nothing matches, no box is highlighted, and options differing only by
        // case would all highlight.
        toggleStates.forEachIndexed{ i, opt ->
            val isSelected = currentSelection.lowercase() == opt.lowercase()
            val boxColor =
                if (isSelected) {
                selectedBoxColor
            } else {
                // An unspecified color draws no background, so the surface behind shows through
                // unselected boxes.
                Color.Unspecified
            }
            val textColor =
                if (isSelected) {
                    MaterialTheme.colors.onPrimary
                }
                else {
                    MaterialTheme.colors.onSurface
                }
            // Separator between neighbouring options
            if (i != 0){
                // Because the first option is skipped, n options get n-1 dividers, e.g. three
                // options get two.
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = Color.Gray
                )
            }
            // onValueChange ignores the new boolean and always reports opt. Tapping the
            // already-selected box therefore calls onToggleChange with the current value again
            // rather than clearing the selection.
            Row (
                modifier = Modifier
                    .background(
                        color = boxColor,
                        shape = RectangleShape
                    )
                    .fillMaxHeight()
                    .toggleable(
                        value = isSelected,
                        onValueChange = { onToggleChange(opt) }
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = opt,
                    modifier = Modifier
                        .padding(8.dp),
                    color = textColor,
                )
            }
        }
    }
}

/**
 * The match is exact and case-sensitive. Both the row's selectable and the RadioButton call
 * onItemSelected, so a tap anywhere on the row selects it, and duplicate strings in options would
 * all show as selected.
 */
@Composable
fun OptionList(
    currentSelection: String,
    options : List<String>,
    onItemSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    )
    {
        options.forEach { text ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = text == currentSelection,
                        onClick = {
                            onItemSelected(text)
                        })
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                RadioButton(
                    selected = (text == currentSelection),
                    onClick = {onItemSelected(text)}
                )
                Text(
                    text = text,
                    style = MaterialTheme.typography.body2,
                    modifier = Modifier.padding(start = 16.dp),
                )
            }
        }
    }
}

/**
 * Only the icon is clickable; the text beside it is a plain label in the given style.
 */
@Composable
fun IconTextButton(
    text: String,
    textStyle: TextStyle,
    iconImage: ImageVector,
    onClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = textStyle
        )
        IconButton(
            modifier = Modifier
                .height(24.dp)
                .padding(start = 4.dp),
            onClick = onClick,
            ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // get no label from the icon itself.
            Icon(imageVector = iconImage, contentDescription = null)
        }
    }
}
