/*
 * Builds FlexibleRemindersRepo from three scope lookups. Each lookup is resolved by the type of
 * the constructor slot it fills, so reordering that constructor changes what gets fetched.
 */
package app.di2

import app.chart.FlexibleRemindersRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChartDataSourceDefinition : Function2<Scope, ParametersHolder, FlexibleRemindersRepo> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FlexibleRemindersRepo {
        return FlexibleRemindersRepo(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
