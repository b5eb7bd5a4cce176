package app.bodyfat.ui

// Passes the entered data on, then closes the dialog.
class SelectionForwarder(
    private val onDismiss: () -> Unit,
    private val onItemSelected: (JacksonDataEntryModel) -> Unit,
) : (JacksonDataEntryModel) -> Unit {
    override fun invoke(model: JacksonDataEntryModel) {
        // Forwarding comes first, so the selection is handled before the dialog closes.
        onItemSelected(model)
        onDismiss()
    }
}
