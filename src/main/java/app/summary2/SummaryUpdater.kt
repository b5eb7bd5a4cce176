/*
 * Turns a measurement within the date window into a body fat model in percent units and hands it
 * to Summarizer.updateBodyFat rather than writing uiState here.
 */
package app.summary2

import app.syvevio.ui.SyveVioUiModel
import app.syvevio.ui.SyveVioUiModel.SyveVioFactory.withPercentUnits
import com.talsaria.solbero.firebase_data_model.Measurement

class SummaryUpdater(
    private val startMillis: Long,
    private val endMillis: Long,
    private val summarizer: Summarizer
) : (Measurement) -> Unit {
    override fun invoke(result: Measurement) {
        val bodyFat = SyveVioUiModel.SyveVioFactory
            .fromMeasurementInRange(result, startMillis, endMillis)
            .withPercentUnits()
        Summarizer.updateBodyFat(summarizer, bodyFat)
    }
}
