/*
 * Shows the caliper measurement form, wiring submission to a handler that forwards the entered
 * model and then dismisses.
 */
package app.bodyfat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun JacksonEntryContent(
    jacksonDataEntryModel: JacksonDataEntryModel,
    onDismiss: () -> Unit,
    onItemSelected: (JacksonDataEntryModel) -> Unit,
) {
    // The forwarder is rebuilt only when either callback changes, so recompositions reuse one
    // handler instance.
    JacksonMeasurementForm(
        jacksonDataEntryModel,
        remember(onItemSelected, onDismiss) { SelectionForwarder(onDismiss, onItemSelected) },
    )
}
