/*
 * Creates a UnitsRepoImpl tied to the Application in the scope. Because this is a class, callers
 * must instantiate it before passing it as a definition.
 */
package app.di2

import android.app.Application
import app.repo.UnitsRepoImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationInstanceFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return UnitsRepoImpl(scope.get<Application>())
    }
}
