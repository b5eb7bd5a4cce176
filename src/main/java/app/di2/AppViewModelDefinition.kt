/*
 * Builds PhotosViewModel as a Koin definition. The Application is fetched by explicit type, and
 * the other two arguments are inferred from the named parameters they fill.
 */
package app.di2

import android.app.Application
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import photos.PhotosViewModel

object AppViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return PhotosViewModel(
            application = scope.get<Application>(),
            observeDates = scope.get(),
            greetingProvider = scope.get()
        )
    }
}
