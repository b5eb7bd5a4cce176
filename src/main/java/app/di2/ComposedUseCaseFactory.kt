/*
 * Composes SaveNavyBodyFatUseCase from two other use cases. Both are fetched with explicit type
 * arguments, so the lookup keys are fixed here rather than inferred from the constructor's
 * parameter types.
 */
package app.di2

import app.domain.SaveHeightDisplayModelUseCase
import app.domain.MeasurementSaver
import app.domain.SaveNavyBodyFatUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ComposedUseCaseFactory : Function2<Scope, ParametersHolder, SaveNavyBodyFatUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SaveNavyBodyFatUseCase {
        return SaveNavyBodyFatUseCase(
            scope.get<SaveHeightDisplayModelUseCase>(),
            scope.get<MeasurementSaver>()
        )
    }
}
