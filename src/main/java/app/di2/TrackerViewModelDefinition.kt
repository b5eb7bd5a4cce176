/*
 * Koin definition lambda that constructs a JalsaTecViewModel from the Android context followed by
 * two dependencies, which Koin resolves by type.
 */
package app.di2

import app.jalsatec.JalsaTecViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TrackerViewModelDefinition: Scope.(ParametersHolder) -> JalsaTecViewModel =
    {
        JalsaTecViewModel(
            androidContext(),
            get(),
            get()
        )
    }
