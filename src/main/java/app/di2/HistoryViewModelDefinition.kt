/*
 * Koin definition lambda that builds a BodyFatCaliperViewModel, resolving the application, the
 * calculated values repository and the auth repository by each named parameter's type.
 */
package app.di2

import app.bodyfat.BodyFatCaliperViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HistoryViewModelDefinition: Scope.(ParametersHolder) -> BodyFatCaliperViewModel =
    {
        BodyFatCaliperViewModel(
            application = get(),
            calculatedValuesRepository = get(),
            authRepository = get()
        )
    }
