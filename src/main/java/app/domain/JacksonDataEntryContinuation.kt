package app.domain

import app.bodyfat.ui.JacksonDataEntryModel
import app.meltato.Gender
import app.ui.ViewUtils
import com.talsaria.solbero.firebase_data_model.Measurement

internal fun GetJacksonDataEntryUseCase.jacksonDataEntryContinuation(
    firstMeasurement: Measurement?,
    secondMeasurement: Measurement?,
    thirdMeasurement: Measurement?,
    fourthMeasurement: Measurement?
): JacksonDataEntryModel {
    // Gender is read on every call; any value other than MALE counts as not male.
    val isMale = genderRepo.getGender() == Gender.MALE
    // Arguments are positional, so the four measurements must stay in this order.
    return JacksonDataEntryModel(
        isMale,
        ViewUtils.toValueWithUnits(firstMeasurement, resourceLoader),
        ViewUtils.toValueWithUnits(secondMeasurement, resourceLoader),
        ViewUtils.toValueWithUnits(thirdMeasurement, resourceLoader),
        ViewUtils.toValueWithUnits(fourthMeasurement, resourceLoader)
    )
}
