/*
 * Koin definition lambda that constructs a NavyBodyFatProvider from three dependencies, each
 * resolved by type from the scope.
 */
package app.di2

import domain.NavyBodyFatProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BodyDefinition: Scope.(ParametersHolder) -> NavyBodyFatProvider = {
    NavyBodyFatProvider(
        get(),
        get(),
        get()
    )
}
