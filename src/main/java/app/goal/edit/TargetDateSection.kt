/*
 * Shows the goal's target date row: a switch that reflects whether a date is set, and a button
 * that shows the date in the default locale or the not-set text. Both controls are disabled when
 * the goal is not modifiable, and the caller receives the toggle and press events.
 */
package app.goal.edit

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsaria.solbero.R
import java.text.DateFormat

/** The target label, a switch that turns the target date on or off, and the date button. */
@Composable
fun TargetDateSection(
    editGoalState: EditGoalState,
    modifier: Modifier,
    startTimeMillis: Long,
    onTargetDateToggled: (Boolean) -> Unit,
    onDatePressed: () -> Unit,
) {
    val dateMillis = editGoalState.targetDate
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(R.string.target))
        // The switch only reports the new state; the caller must set or clear targetDate for it to
        // change.
        Switch(checked = dateMillis > 0L, onCheckedChange = onTargetDateToggled, enabled = editGoalState.isModifiable)
        // The date button also needs a set date, so it stays disabled while the target is off.
        TextButton(onClick = onDatePressed, enabled = editGoalState.isModifiable && dateMillis > 0L) {
            Icon(imageVector = Icons.Rounded.DateRange, contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
            // Zero and negative values count as unset.
            Text(text = if (dateMillis > 0L) DateFormat.getDateInstance().format(dateMillis) else stringResource(R.string.not_set))
        }
    }
}
