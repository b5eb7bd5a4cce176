package app.di2

import app.summary.HomeViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GoalViewModelDefinition2 : Function2<Scope, ParametersHolder, HomeViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomeViewModel {
        // There are ten positional arguments. Each get() infers its type from the constructor
        // slot it fills, so order matters.
        return HomeViewModel(
            scope.androidApplication(),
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
