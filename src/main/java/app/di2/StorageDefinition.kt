/*
 * Koin definition lambda that wraps a SharedPrefsValdaNorStore around its prefs dependency,
 * resolved by that parameter's type.
 */
package app.di2

import app.ads.SharedPrefsValdaNorStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StorageDefinition: Scope.(ParametersHolder) -> SharedPrefsValdaNorStore =
    {
        SharedPrefsValdaNorStore(
            prefs = get()
        )
    }
