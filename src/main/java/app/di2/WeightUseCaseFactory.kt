/*
 * Builds a MeasurementSaver around the scope's MeasurementStore. The lookup key is
 * MeasurementStore regardless of how the constructor parameter is typed.
 */
package app.di2

import app.domain.MeasurementSaver
import app.repo.MeasurementStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WeightUseCaseFactory : Function2<Scope, ParametersHolder, MeasurementSaver> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MeasurementSaver {
        return MeasurementSaver(measurementFlowRepo = scope.get<MeasurementStore>())
    }
}
