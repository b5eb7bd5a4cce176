/*
 * Holds profile, measurement, units and resource sources; jacksonDataEntryContinuation extends it
 * and reads genderRepo for the male flag.
 */
package app.domain

import app.core.ResourceLoader
import app.repo.MeasurementStore
import app.repo.UnitsRepository
import app.repo.UserProfileSource

class GetJacksonDataEntryUseCase(
    val genderRepo: UserProfileSource,
    private val measurementFlowRepo: MeasurementStore,
    private val unitsRepo: UnitsRepository,
    val resourceLoader: ResourceLoader,
) {
}
