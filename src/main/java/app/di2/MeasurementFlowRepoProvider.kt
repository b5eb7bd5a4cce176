/*
 * Builds a MeasurementFlowRepo from the scope's ResourceLoader and UnitsRepository plus the
 * FirebaseRepo object, which is passed directly rather than resolved through Koin.
 */
package app.di2

import app.core.ResourceLoader
import app.repo.FirebaseRepo
import app.repo.MeasurementFlowRepo
import app.repo.UnitsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * internal limits use to this compilation module, where appModule registers it as the
 * MeasurementStore factory.
 */
internal object MeasurementFlowRepoProvider : Function2<Scope, ParametersHolder, MeasurementFlowRepo> {
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MeasurementFlowRepo =

            MeasurementFlowRepo(
            scope.get<ResourceLoader>(),
            scope.get<UnitsRepository>(),
            FirebaseRepo
        )
    }
