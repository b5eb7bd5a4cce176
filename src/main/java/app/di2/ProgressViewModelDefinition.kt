/*
 * Builds SummaryViewModel from eight dependencies, all passed by name so each lands in its
 * intended parameter. They cover measurement observation and storage, user profile and units, the
 * weight, bmi and bfp providers, and a forecast provider. Each is resolved from the scope by type,
 * and the parameters holder is unused.
 */
package app.di2

import app.summary2.SummaryViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProgressViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return SummaryViewModel(
            observeMeasurementsUseCase = scope.get(),
            measurementFlowRepo = scope.get(),
            userProfileSource = scope.get(),
            userBodyUnitsRepo = scope.get(),
            weightDisplayModelProvider = scope.get(),
            bmiDataModelProvider = scope.get(),
            bfpDataModelProvider = scope.get(),
            forecastProvider = scope.get()
        )
    }
}
