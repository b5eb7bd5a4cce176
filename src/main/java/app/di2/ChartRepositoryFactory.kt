/*
 * Provides CombinedRepositoryImpl under its interface type, with four dependencies looked up by
 * the inferred type of each position. FitModule registers it as a factory, so each request gets a
 * new instance.
 */
package app.di2

import app.callbacks.CombinedRepositoryImpl
import app.callbacks.GoogleFitRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChartRepositoryFactory : Function2<Scope, ParametersHolder, GoogleFitRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GoogleFitRepository {
        return CombinedRepositoryImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
