/*
 * Picks the body of the reminder history screen from the entries state: an empty-state message or
 * the list of reminders.
 */
package app.reminders4

import app.core.ResourceLoader
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun HistoryListBody(
    actions: ReminderViewModel,
    selectedState: MutableState<ReminderSchedule?>,
    visibleState: MutableState<Boolean>,
    entries: State<List<ReminderSchedule>>,
    padding: PaddingValues,
    scope: ResourceLoader,
) {
    // Reading entries.value during composition makes the body switch branches whenever that state
    // changes.
    if (entries.value.isEmpty()) {
        // remember keyed on visibleState keeps one action across recompositions and makes a new
        // one only when a different state object is passed.
        NoRemindersMessage(onAdd = remember(visibleState) { ShowDialogAction(visibleState) })
    } else {
        // Only the list gets the padding, and SaveAction is created again on each recomposition,
        // unlike the remembered handlers.
        ReminderList(
            modifier = Modifier.padding(padding),
            entries = entries.value,
            onSelect = remember(selectedState, visibleState) { DiscloseEntryAction(selectedState, visibleState) },
            onSave = SaveAction(actions),
            resourceLoader = scope,
        )
    }
}
