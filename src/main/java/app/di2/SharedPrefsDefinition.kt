/*
 * Koin definition lambda that supplies the SharedPreferences file named "default", opened in
 * private mode so that only this app can read or write it.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SharedPrefsDefinition: Scope.(ParametersHolder) -> SharedPreferences =
    {
        androidContext().getSharedPreferences("default", Context.MODE_PRIVATE)
    }
