/*
 * Wraps a measurement store and defines no members of its own.
 */
package app.domain

import app.repo.MeasurementStore

class MeasurementFlowUseCase(
    private val measurementFlowRepo: MeasurementStore,
) {
}
