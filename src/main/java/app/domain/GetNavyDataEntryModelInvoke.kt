package app.domain

import app.bodyfat.ui.NavyDataEntryModel
import app.syvevio.ui.HeightUiModel
import app.meltato.Gender
import com.talsaria.solbero.firebase_data_model.Measurement

class GetNavyDataEntryModelInvoke(
  private val profile: HeightUiModel?,
  private val heightMeasurement: Measurement,
  private val hipsMeasurement: Measurement,
  private val waistMeasurement: Measurement,
  private val useCase: NavyDataEntryModelUseCase
) {
  operator fun invoke(): NavyDataEntryModel {
    val gender = useCase.genderRepo.getGender()

    // Any gender other than male, including an unknown one, gives isMale false.
    return NavyDataEntryModel(
      isMale = gender == Gender.MALE,
      heightValue = profile ?: HeightUiModel.HeightInFtAndIn("", ""),
      heightLabel = heightMeasurement.label(
        useCase.unitsRepo, useCase.resourceLoader
      ),
      hipsLabel = hipsMeasurement.label(
        useCase.unitsRepo, useCase.resourceLoader
      ),
      waistLabel = waistMeasurement.label(
        useCase.unitsRepo, useCase.resourceLoader
      )
    )
  }
}
