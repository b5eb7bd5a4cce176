package app.di2

import app.bodyfat.ui.EnterBodyFatViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EntryViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // All twelve dependencies are resolved by the declared type of each named parameter.
        // Reordering constructor parameters keeps this call valid, but renaming one breaks it at
        // compile time.
        return EnterBodyFatViewModel(
            getNavyBodyFatJacksonUseCase = scope.get(),
            getBmiJacksonDataUseCase = scope.get(),
            userBodyUnitsRepo = scope.get(),
            measurementFlowRepo = scope.get(),
            userProfileSource = scope.get(),
            measurementModelMapper = scope.get(),
            measurementConverter = scope.get(),
            resourceLoader = scope.get(),
            analyticsManager = scope.get(),
            navyBodyFatSaver = scope.get(),
            lineProvider = scope.get(),
            dateProcessor = scope.get()
        )
    }
}
