/*
 * Builds EnterBodyFatViewModel without named arguments, so each lookup is keyed on the constructor
 * slot it lands in. Slots that share a type resolve through the same definition. A slot with no
 * matching definition makes Koin throw when the view model is requested.
 */
package app.di2

import app.bodyfat.ui.EnterBodyFatViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EntryViewModelDefinition : Function2<Scope, ParametersHolder, EnterBodyFatViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EnterBodyFatViewModel {
        // All twelve dependencies are resolved by the type of each constructor parameter, in order.
        return EnterBodyFatViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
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
