/*
 * Turns a calculation result into the BMI item of the summary screen for the date window given at
 * construction and stores it in the summarizer's uiState, leaving all other state fields as they
 * were.
 */
package app.summary2

import app.syvevio.ui.SyveVioUiModel
import app.db.query.CalculationWithEvents
import bmi.DateRangeFactory
import com.talsaria.solbero.R

class BmiStateUpdater(
    private val startMillis: Long,
    private val endMillis: Long,
    private val summarizer: Summarizer
) : (CalculationWithEvents) -> Unit {
    override fun invoke(result: CalculationWithEvents) {
        // Update State.bmi
        val bmi = SyveVioUiModel.SyveVioFactory.fromCalculation(result, startMillis, endMillis)
        // The category is computed even when the value is zero or below, but it is only used in
        // the positive branch.
        val bmiCategory = DateRangeFactory.categorize(bmi.firstValue)
        // Zero or negative values get the no_data text, an empty change text, a ratio of 0.0 and
        // an empty description; for example, 0.0f takes this path.
        val bmiChartModel = if (bmi.firstValue > 0.0f) {
            SpectrumUiItem(
                summarizer.resourceLoader.getString(R.string.string_BMI),
                bmi.valueText,
                bmi.changeText,
                bmiCategory.ratio,
                summarizer.resourceLoader.getString(bmiCategory.bmiCategory.descriptionRes)
            )
        } else {
            SpectrumUiItem(
                summarizer.resourceLoader.getString(R.string.string_BMI),
                summarizer.resourceLoader.getString(R.string.no_data),
                "",
                0.0,
                ""
            )
        }
        summarizer.uiState = summarizer.uiState.copy(bmi = bmiChartModel)
    }
}
