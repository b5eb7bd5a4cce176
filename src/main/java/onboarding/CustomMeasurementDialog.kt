/*
 * Draws one onboarding page as a lazy list: a header and a select-all button, a checkbox row for
 * each measurement type in state, the custom measurements with their units, and a button that
 * opens a dialog for a new one. Checkbox and button clicks go through small action objects built
 * from the view model and its analytics. Whether the dialog is open is kept in remembered state.
 * The create button's action receives that state, and the dialog's dismiss and confirm set it back
 * to false.
 */
package onboarding

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsaria.solbero.R

/**
 * Page 4 of the pager: the default measurements with checkboxes, select all, the custom ones and
 * the create-measurement dialog. Written from the compiled item blobs (MeasurementItemContent,
 * LabelItemContent, SelectAllItem, CustomMeasurementsHeader, CreateMeasurementButtonItem).
 */
@Composable
fun CustomMeasurementDialog(state: Step4State, viewModel: OnboardingViewModel) {
    val analytics = viewModel.analytics
    val loader = viewModel.resourceLoader
    // This is remembered, so the dialog stays open while the page recomposes. Only the dismiss and
    // confirm handlers in this composable set it back to false.
    val showDialog = remember { mutableStateOf(false) }
    // ordered by title, as ResourceLabelComparator does
    val types = state.measurementNameMap.keys.sortedBy { it.getTitle(loader) }
    // One handler is shared by every checkbox row, and each row wraps it with its own type.
    val onChecked = OnMeasurementChecked(viewModel)
    LazyColumn {
        item(content = StepComposables.defaultMeasurementsHeader)
        item {
            Button(
                onClick = SelectAllClickAction(SelectAllMeasurementsHandler(viewModel), analytics),
                modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
                content = StepComposables.selectAllButton
            )
        }
        item(content = StepComposables.navyMethodDescription)
        items(types) { type ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null entry for a type counts as checked.
                Checkbox(
                    checked = state.measurementNameMap[type] ?: true,
                    onCheckedChange = MeasurementCheckedAction(onChecked, type, analytics)
                )
                // waist, neck and hips (the navy inputs) are starred
                val title = type.getTitle(loader)
                Text(if (type.ordinal in 2..4) "$title*" else title, modifier = Modifier.padding(start = 8.dp))
            }
        }
        item {
            // This item is always in the list but draws nothing when there are no custom
            // measurements. In that case the create button follows the checkbox rows directly.
            if (state.customMeasurementMap.isNotEmpty()) {
                Text(
                    stringResource(R.string.custom_measurements),
                    modifier = Modifier.padding(start = 8.dp, top = 16.dp),
                    style = MaterialTheme.typography.h6
                )
            }
        }
        // The keys are copied to a List for items. They keep the map's iteration order, unlike the
        // default types, which are sorted by title.
        items(state.customMeasurementMap.keys.toList()) { name ->
            val units = state.customMeasurementMap[name].orEmpty()
            // A blank unit string drops the parentheses. A name "Biceps" with units "cm" shows as
            // "Biceps (cm)"; with blank units it shows as "Biceps".
            Text(if (units.isBlank()) name else "$name ($units)", modifier = Modifier.padding(start = 12.dp, top = 4.dp, bottom = 4.dp))
        }
        item {
            Button(
                onClick = CreateMeasurementClickAction(analytics, showDialog),
                modifier = Modifier.padding(8.dp),
                content = StepComposables.createMeasurementButton
            )
        }
    }
    if (showDialog.value) {
        // The field text is remembered inside the if. It starts empty each time the dialog opens
        // and is dropped when the dialog closes.
        val name = remember { mutableStateOf("") }
        val units = remember { mutableStateOf("") }
        // Confirm hands the typed name and units to MeasurementCreatedHandler and then closes the
        // dialog. A dismiss closes it without saving.
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            title = StepComposables.createMeasurementLabel,
            text = {
                androidx.compose.foundation.layout.Column {
                    TextField(value = name.value, onValueChange = { name.value = it }, label = StepComposables.enterNameHint)
                    TextField(value = units.value, onValueChange = { units.value = it }, label = StepComposables.unitsLabel)
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    MeasurementCreatedHandler(viewModel)(name.value, units.value)
                    showDialog.value = false
                }, content = StepComposables.confirmButton)
            }
        )
    }
}
