/*
 * Koin definition lambda that builds a MeasurementFlowUseCase from one dependency resolved by type
 * from the scope.
 */
package app.di2

import app.domain.MeasurementFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val measurementFlowUseCase: Scope.(ParametersHolder) -> MeasurementFlowUseCase = { MeasurementFlowUseCase(get()) }
