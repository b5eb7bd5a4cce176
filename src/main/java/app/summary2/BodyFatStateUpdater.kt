/*
 * Builds the fat mass entry from a calculation result for the fixed date window, with " -- " as
 * its placeholder text and the bodyfat string as its name.
 */
package app.summary2

import app.syvevio.ui.SyveVioUiModel
import app.db.query.CalculationWithEvents
import com.talsaria.solbero.R
import display.placeHolder

class BodyFatStateUpdater(
    private val startMillis: Long,
    private val endMillis: Long,
    private val summarizer: Summarizer
) : (CalculationWithEvents) -> Unit {
    override fun invoke(result: CalculationWithEvents) {
        // Update State.fatMass
        val fatMass = SyveVioUiModel.SyveVioFactory
            .fromCalculation(result, startMillis, endMillis)
            .placeHolder(" -- ")
            .withName(summarizer.resourceLoader.getString(R.string.bodyfat))
        // copy replaces only fatMass, so the other summary fields keep their values.
        summarizer.uiState = summarizer.uiState.copy(fatMass = fatMass)
    }
}
