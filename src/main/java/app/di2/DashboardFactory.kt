/*
 * Koin definition lambda that builds a GetNavyBodyFatOverSelectedDateRangeUseCase; named arguments
 * tie each of its five dependencies to a parameter, and each is resolved by that parameter's type.
 */
package app.di2

import app.domain.GetNavyBodyFatOverSelectedDateRangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HomeDefinition: Scope.(ParametersHolder) -> GetNavyBodyFatOverSelectedDateRangeUseCase =
    {
        GetNavyBodyFatOverSelectedDateRangeUseCase(
            userProfileRepo = get(),
            navyBodyFatDependencies = get(),
            measurementStore = get(),
            unitsRepository = get(),
            resourceLoader = get()
        )
    }
