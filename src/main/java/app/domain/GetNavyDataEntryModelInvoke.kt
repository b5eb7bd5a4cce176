/*
 * Builds the Navy data-entry model from optional height, hip, waist and neck values, taking
 * gender, units and string resources from the injected use case.
 */
package app.domain

import app.bodyfat.ui.NavyDataEntryModel
import app.syvevio.ui.HeightUiModel
import app.meltato.Gender
import app.solbero.sync.AppUtils
import com.talsaria.solbero.firebase_data_model.Measurement

class GetNavyDataEntryModelInvoke(
  private val height: HeightUiModel?,
  private val hipsMeasurement: Measurement?,
  private val waistMeasurement: Measurement?,
  private val neckMeasurement: Measurement?,
  private val useCase: GetNavyDataEntryModelUseCase
) {
  operator fun invoke(): NavyDataEntryModel {
    val gender = useCase.genderRepo.gender
    return NavyDataEntryModel(
      isMale = gender == Gender.MALE,
      height = height ?: HeightUiModel.HeightInFtAndIn("", ""),
      hips = AppUtils.measurementLabel(hipsMeasurement, useCase.unitsRepo, useCase.resourceLoader),
      waist = AppUtils.measurementLabel(waistMeasurement, useCase.unitsRepo, useCase.resourceLoader),
      neck = AppUtils.measurementLabel(neckMeasurement, useCase.unitsRepo, useCase.resourceLoader)
    )
  }
}
