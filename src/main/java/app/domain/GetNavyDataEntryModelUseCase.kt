/*
 * Groups the gender, height display, measurement, unit and string sources for building the Navy
 * data entry model, with no logic of its own.
 */
package app.domain

import app.core.ResourceLoader
import app.repo.MeasurementStore
import app.repo.UnitsRepository
import app.repo.UserProfileSource

class GetNavyDataEntryModelUseCase(
        val genderRepo: UserProfileSource,
        val getHeightDisplayUseCase: GetHeightDisplayUseCase,
        val measurementFlowRepo: MeasurementStore,
        val unitsRepo: UnitsRepository,
        val resourceLoader: ResourceLoader
)
