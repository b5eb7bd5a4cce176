/*
 * Returns a new StatisticsProviderImpl on every call; appModule registers it as a factory typed as
 * StatisticsProvider.
 */
package app.di2

import app.repo.StatisticsProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StatisticsProviderFactory : Function2<Scope, ParametersHolder, StatisticsProviderImpl> {
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StatisticsProviderImpl =

            StatisticsProviderImpl()
    }
