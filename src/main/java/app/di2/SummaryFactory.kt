/*
 * Koin definition lambda that constructs NavyBodyFatDependencies from two dependencies resolved by
 * their parameter types.
 */
package app.di2

import app.domain.NavyBodyFatDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SummaryDefinition: Scope.(ParametersHolder) -> NavyBodyFatDependencies =
    {
        NavyBodyFatDependencies(
            get(),
            get()
        )
    }
