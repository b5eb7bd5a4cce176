package app.bodyfat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun WeightListContentA(
    it: JacksonDataEntryModel,
    onDismiss: () -> Unit,
    onItemSelected: (JacksonDataEntryModel) -> Unit,
) {
    JacksonMeasurementForm(
        it,
        remember(onItemSelected, onDismiss) { SelectionForwarder(onDismiss, onItemSelected) },
    )
}
