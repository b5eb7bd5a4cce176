/*
 * Koin definition lambda that constructs a GetNavyBodyFatUseCase from three dependencies, which
 * Koin resolves by their parameter types.
 */
package app.di2

import domain.GetNavyBodyFatUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MeasureDefinition: Scope.(ParametersHolder) -> GetNavyBodyFatUseCase =
    {
        GetNavyBodyFatUseCase(
            get(),
            get(),
            get()
        )
    }
