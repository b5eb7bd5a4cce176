/*
 * Koin definition lambda that constructs a HeightViewModel whose only argument is the Android
 * context registered with Koin.
 */
package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.report.HeightViewModel

val ProfileViewModelDefinition: Scope.(ParametersHolder) -> HeightViewModel =
    {
        HeightViewModel(
            androidContext()
        )
    }
