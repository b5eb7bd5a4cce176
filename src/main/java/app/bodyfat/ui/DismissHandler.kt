package app.bodyfat.ui

class DismissHandler(
    private val viewModel: EnterBodyFatViewModel,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Body-fat visibility is turned off before onDismiss runs.
        viewModel.summarySettingsRepo.setBodyFatVisible(false)
        onDismiss()
    }
}
