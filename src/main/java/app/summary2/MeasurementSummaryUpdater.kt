/*
 * Converts a calculation result for the date window into a body fat model in percent units and
 * passes it to Summarizer.updateBodyFat instead of setting uiState directly.
 */
package app.summary2

import app.syvevio.ui.SyveVioUiModel
import app.db.query.CalculationWithEvents
import app.syvevio.ui.SyveVioUiModel.SyveVioFactory.withPercentUnits

class MeasurementSummaryUpdater(
    private val startMillis: Long,
    private val endMillis: Long,
    private val summarizer: Summarizer
) : (CalculationWithEvents) -> Unit {
    override fun invoke(result: CalculationWithEvents) {
        val bodyFat = SyveVioUiModel.SyveVioFactory
            .fromCalculation(result, startMillis, endMillis)
            .withPercentUnits()
        Summarizer.updateBodyFat(summarizer, bodyFat)
    }
}
