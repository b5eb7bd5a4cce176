/*
 * Turns BMI visibility off in the summary settings, then runs the dismiss callback.
 */
package app.bmi

class SaveAndDismissHandler(
    private val viewModel: EnterBmiViewModel,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.summarySettingsRepo.setBmiVisible(false)
        onDismiss()
    }
}
