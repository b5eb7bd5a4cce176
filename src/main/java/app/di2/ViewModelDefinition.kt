/*
 * Koin definition lambda that builds a GoogleFitDataViewModel from the Android context and one
 * more dependency resolved by its parameter type.
 */
package app.di2

import app.calories.GoogleFitDataViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ViewModelDefinition: Scope.(ParametersHolder) -> GoogleFitDataViewModel =
    {
        GoogleFitDataViewModel(
            androidContext(),
            get()
        )
    }
