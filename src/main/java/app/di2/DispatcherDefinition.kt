/*
 * Hands Koin the coroutine dispatcher for the Android main thread. Every call returns the same
 * shared Dispatchers.Main object.
 */
package app.di2

import kotlinx.coroutines.Dispatchers
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DispatcherDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return Dispatchers.Main
    }
}
