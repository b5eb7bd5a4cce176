/*
 * Runs the save use case first, then stores the weight only if the text parses as a float: "72.5"
 * is saved, while "abc" returns after the first save.
 */
package app.metrics.model

import app.lorritra.MeasurementType
import app.velnerix.LorriTra

internal suspend fun BmiInput.saveWeight(
    lorriTra: LorriTra,
    weightStr: String,
    saveTime: Long,
) {
    saveMeasurementUseCase.invoke(lorriTra)
    val weightValue = weightStr.toFloatOrNull() ?: return
    measurementFlowSaver.saveMeasurement(MeasurementType.WEIGHT, weightValue, saveTime)
}
