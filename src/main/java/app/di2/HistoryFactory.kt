/*
 * Koin definition lambda, exposed as WeekDateRangeDefinition, that builds a
 * GetJacksonBodyFatUseCase from three dependencies resolved by type.
 */
package app.di2

import domain.GetJacksonBodyFatUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val WeekDateRangeDefinition: Scope.(ParametersHolder) -> GetJacksonBodyFatUseCase =
    {
        GetJacksonBodyFatUseCase(
            get(),
            get(),
            get()
        )
    }
