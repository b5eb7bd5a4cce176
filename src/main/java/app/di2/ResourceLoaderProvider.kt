/*
 * Creates an AndroidResourceLoader bound to the application taken from the Koin scope, which must
 * have been started with an Android context.
 */
package app.di2

import app.core.AndroidResourceLoader
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResourceLoaderProvider : Function2<Scope, ParametersHolder, AndroidResourceLoader> {
        override fun invoke(p1: Scope, p2: ParametersHolder): AndroidResourceLoader =

            AndroidResourceLoader(p1.androidApplication())
    }
