/*
 * Saves the Navy body fat entry. Height is saved first and always. Waist, neck and hips are saved
 * only when their text parses as a number. Each save is a suspend call made in turn, so an
 * exception stops the saves after it.
 */
package app.domain

import app.bodyfat.ui.NavyDataEntryModel
import app.meltato.MeasurementType
import java.util.Date

class SaveNavyBodyFatUseCase(
    private val saveHeightDisplayModelUseCase: SaveHeightDisplayModelUseCase,
    private val saveDefinedMeasurementUseCase: MeasurementSaver,
) {
    suspend fun saveData(navyDataEntryModel: NavyDataEntryModel) {
        // One timestamp is taken up front, so every measurement from this entry shares the same
        // time.
        val epochTime = Date().time
        saveHeightDisplayModelUseCase.save(navyDataEntryModel.height)
        // Text such as "" or "abc" gives null, and that field is skipped; "32.5" is saved as 32.5.
        navyDataEntryModel.waist.value.toFloatOrNull()?.let {
            saveDefinedMeasurementUseCase.saveMeasurement(
                value = it, time = epochTime, type = MeasurementType.WAIST
            )
        }
        navyDataEntryModel.neck.value.toFloatOrNull()?.let {
            saveDefinedMeasurementUseCase.saveMeasurement(
                value = it, time = epochTime, type = MeasurementType.NECK
            )
        }

        // Hips are only recorded for non-male entries.
        if (!navyDataEntryModel.isMale) {
            navyDataEntryModel.hips.value.toFloatOrNull()?.let {
                saveDefinedMeasurementUseCase.saveMeasurement(
                    value = it, time = epochTime, type = MeasurementType.HIPS
                )
            }
        }
    }
}
