/*
 * Builds the weight entry from a measurement within the date window and stores it in uiState, with
 * the no_data string as its placeholder text.
 */
package app.summary2

import app.syvevio.ui.SyveVioUiModel
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import display.placeHolder

class NoDataSummaryUpdater(
    private val startMillis: Long,
    private val endMillis: Long,
    private val summarizer: Summarizer
) : (Measurement) -> Unit {
    override fun invoke(result: Measurement) {
        // Update State.weight
        val weight = SyveVioUiModel.SyveVioFactory
            .fromMeasurementInRange(result, startMillis, endMillis)
        // Only the weight field changes; the rest of the state is copied unchanged.
        summarizer.uiState = summarizer.uiState.copy(
            weight = weight.placeHolder(summarizer.resourceLoader.getString(R.string.no_data))
        )
    }
}
