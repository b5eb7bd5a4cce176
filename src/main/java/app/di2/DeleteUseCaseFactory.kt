/*
 * Wraps the scope's MeasurementSaver in a HeightDisplayModelSaver. The return type is Any, so the
 * type it is bound to is fixed only where the definition is registered.
 */
package app.di2

import app.domain.HeightDisplayModelSaver
import app.domain.MeasurementSaver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeleteUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return HeightDisplayModelSaver(
            measurementSaver = scope.get<MeasurementSaver>()
        )
    }
}
