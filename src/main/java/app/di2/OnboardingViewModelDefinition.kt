/*
 * Koin definition lambda that creates a PurchaseStateViewModel and passes it one dependency
 * resolved from the scope by type.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.profile.PurchaseStateViewModel

val OnboardingViewModelDefinition: Scope.(ParametersHolder) -> PurchaseStateViewModel =
    {
        PurchaseStateViewModel(
            get()
        )
    }
