/*
 * Saves a height entry as one measurement stamped with the current time, turning feet and inches
 * into a single value. Input that does not parse is skipped without saving.
 */
package app.domain

import app.syvevio.ui.HeightUiModel
import app.meltato.MeasurementType
import java.util.Date

class SaveHeightDisplayModelUseCase(private val saveDefinedMeasurementUseCase: MeasurementSaver) {


    suspend fun save(height: HeightUiModel) {
        val type = MeasurementType.HEIGHT
        val time = Date().time
        when (height) {
            is HeightUiModel.HeightInFtAndIn -> {
                val feet = height.feet.toFloatOrNull()
                val inches = height.inches.toFloatOrNull()
                if (feet != null && inches != null) {
                    // Stored as total inches
                    val value = feet * 12 + inches
                    saveDefinedMeasurementUseCase.saveMeasurement(type, value, time)
                }
            }
            is HeightUiModel.SingleValueHeight -> {
                // The single value is saved as entered, with no unit conversion.
                if (height.value.toFloatOrNull() != null) {
                    saveDefinedMeasurementUseCase.saveMeasurement(type, height.value.toFloatOrNull()!!, time)
                }
            }
        }

    }

}
