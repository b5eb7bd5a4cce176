/*
 * Builds AddEditGoalViewModel with named arguments for the analytics helper, goals repository and
 * user repository. Each is resolved from the scope by its declared parameter type.
 */
package app.di2

import app.goal.edit.AddEditGoalViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HistoryViewModelDefinition2 : Function2<Scope, ParametersHolder, AddEditGoalViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddEditGoalViewModel {
        return AddEditGoalViewModel(
            analyticsHelper = scope.get(),
            goalsRepo = scope.get(),
            userRepo = scope.get()
        )
    }
}
