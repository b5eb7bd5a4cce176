/*
 * Saves the height model first, then the weight only if rawWeight parses.
 */
package app.bmi

import app.syvevio.ui.HeightUiModel
import app.meltato.MeasurementType

class SaveBmiCoroutine constructor(
    private val viewModel: EnterBmiViewModel,
    private val bmiInput: HeightUiModel,
    private val rawWeight: String,
    private val timestamp: Long,
) {
    suspend fun run() {
        viewModel.saveHeightDisplayModelUseCase.save(bmiInput)
        // Unparsable text such as "abc" yields null, so only the height is saved.
        rawWeight.toFloatOrNull()?.let {
            viewModel.saveDefinedMeasurementUseCase.saveMeasurement(MeasurementType.WEIGHT, it, timestamp)
        }
    }
}
