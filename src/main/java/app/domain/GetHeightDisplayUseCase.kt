/*
 * Holds a measurement store and a resource loader that HeightDisplayFlow reads.
 */
package app.domain

import app.core.ResourceLoader
import app.repo.MeasurementStore

class GetHeightDisplayUseCase(
    private val measurementFlowRepo: MeasurementStore,
    val resourceLoader: ResourceLoader,
) {
}
