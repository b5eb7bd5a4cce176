/*
 * Koin definition lambda that creates an UpsellViewModel from two dependencies resolved by their
 * parameter types.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.profile.UpsellViewModel

val ExportDefinition: Scope.(ParametersHolder) -> UpsellViewModel =
    {
        UpsellViewModel(
            get(),
            get()
        )
    }
