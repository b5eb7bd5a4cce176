/*
 * Builds BodyFatNavyViewModel from the Application, fetched by explicit type, and two further
 * dependencies inferred from their constructor positions.
 */
package app.di2

import android.app.Application
import app.ui.bodyfat.BodyFatNavyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, BodyFatNavyViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BodyFatNavyViewModel {
        return BodyFatNavyViewModel(scope.get<Application>(), scope.get(), scope.get())
    }
}
