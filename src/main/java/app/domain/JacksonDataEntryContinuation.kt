/*
 * Builds the Jackson data entry model from the chest, abdomen, thigh and triceps measurements and
 * the profile gender. Each measurement becomes its newest value with its units.
 */
package app.domain

import app.bodyfat.ui.JacksonDataEntryModel
import app.meltato.Gender
import app.syvevio.ui.ValueWithUnits
import views.ViewUtils
import com.talsaria.solbero.firebase_data_model.Measurement

internal fun GetJacksonDataEntryUseCase.jacksonDataEntryContinuation(
    chest: Measurement?,
    abdomen: Measurement?,
    thigh: Measurement?,
    triceps: Measurement?
): JacksonDataEntryModel {
    val isMale = genderRepo.gender == Gender.MALE
    return JacksonDataEntryModel(
        isMale,
        toValueWithUnits(chest),
        toValueWithUnits(abdomen),
        toValueWithUnits(thigh),
        toValueWithUnits(triceps)
    )
}

/** The latest value of a measurement with its units; blank when there is none. */
internal fun toValueWithUnits(measurement: Measurement?): ValueWithUnits {
    // The newest event is the one with the largest key read as a number, and keys that are not
    // numbers count as -1. For keys "100", "250" and "abc", the value at "250" is used. With no
    // measurement or no events, the value is blank.
    val latest = measurement?.eventList?.maxByOrNull { it.key.toLongOrNull() ?: -1L }?.value
    return ValueWithUnits(latest?.let { ViewUtils.formatValue(it) } ?: "", measurement?.units ?: "")
}
