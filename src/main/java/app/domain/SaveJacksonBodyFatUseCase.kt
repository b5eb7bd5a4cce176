/*
 * Saves the four caliper readings from the entry model as separate measurements that share one
 * timestamp, taken before any save.
 */
package app.domain

import app.bodyfat.ui.JacksonDataEntryModel
import app.meltato.MeasurementType
import java.util.Date

class SaveJacksonBodyFatUseCase(private val saveDefinedMeasurementUseCase: MeasurementSaver) {


    suspend fun saveData(model: JacksonDataEntryModel) {
        // This is read once, so all four readings get the same time even if a save suspends.
        val time = Date().time
        // Each field is saved only if it parses as a number. A blank or invalid field is skipped
        // and the other fields are still saved.
        model.abdomen.value.toFloatOrNull()?.let {
            saveDefinedMeasurementUseCase.saveMeasurement(
                    MeasurementType.CALIPER_ABDOMEN,
                    it,
                    time
            )
        }
        model.chest.value.toFloatOrNull()?.let {
            saveDefinedMeasurementUseCase.saveMeasurement(
                    MeasurementType.CALIPER_CHEST,
                    it,
                    time
            )
        }
        model.thigh.value.toFloatOrNull()?.let {
            saveDefinedMeasurementUseCase.saveMeasurement(
                    MeasurementType.CALIPER_THIGH,
                    it,
                    time
            )
        }
        model.triceps.value.toFloatOrNull()?.let {
            saveDefinedMeasurementUseCase.saveMeasurement(
                    MeasurementType.CALIPER_TRICEPS,
                    it,
                    time
            )
        }
    }

}
