/*
 * Builds CalculationDetailViewModel with named arguments, so each dependency keeps its target slot
 * if the constructor parameters are reordered. All three come from the scope by type.
 */
package app.di2

import app.ui.args.CalculationDetailViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DashboardViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return CalculationDetailViewModel(
            userProfileSource = scope.get(),
            userBodyUnitsRepo = scope.get(),
            resourceLoader = scope.get()
        )
    }
}
