/*
 * Builds EnterBmiViewModel. The Application is fetched by explicit type, then nine more
 * dependencies are resolved purely from the inferred type of each following constructor slot, so
 * their order must match the constructor. Nothing from the parameters holder is passed through.
 */
package app.di2

import android.app.Application
import app.bmi.EnterBmiViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DayViewModelDefinition : Function2<Scope, ParametersHolder, EnterBmiViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EnterBmiViewModel {
        return EnterBmiViewModel(
            scope.get<Application>(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
