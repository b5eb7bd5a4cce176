/*
 * Builds GetJacksonDataEntryUseCase with named arguments for gender, measurement flow, units and
 * resource loading, each resolved by type. As a class, it must be instantiated before
 * registration.
 */
package app.di2

import app.domain.GetJacksonDataEntryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SyncUseCaseFactory : Function2<Scope, ParametersHolder, GetJacksonDataEntryUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetJacksonDataEntryUseCase {
        return GetJacksonDataEntryUseCase(
            genderRepo = scope.get(),
            measurementFlowRepo = scope.get(),
            unitsRepo = scope.get(),
            resourceLoader = scope.get()
        )
    }
}
