/*
 * Koin definition lambda that constructs a JacksonBodyFatProvider from three dependencies, each
 * resolved by type from the scope.
 */
package app.di2

import app.domain.JacksonBodyFatProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GoalDefinition: Scope.(ParametersHolder) -> JacksonBodyFatProvider = {
    JacksonBodyFatProvider(
        get(),
        get(),
        get()
    )
}
