/*
 * Koin definition lambda that builds a DateRangeDisplayUseCase, with its state source and its
 * resource loader each resolved by parameter type.
 */
package app.di2

import app.domain.DateRangeDisplayUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileDefinition: Scope.(ParametersHolder) -> DateRangeDisplayUseCase =
    {
        DateRangeDisplayUseCase(
            stateSource = get(),
            resourceLoader = get()
        )
    }
