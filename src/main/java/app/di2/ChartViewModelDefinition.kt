/*
 * Koin definition lambda that builds a SettingsViewModel from the Android context plus two more
 * dependencies, which Koin resolves by parameter type.
 */
package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.report.SettingsViewModel

val ChartViewModelDefinition: Scope.(ParametersHolder) -> SettingsViewModel =
    {
        SettingsViewModel(
            androidContext(),
            get(),
            get()
        )
    }
