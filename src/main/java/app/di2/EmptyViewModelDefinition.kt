/*
 * Supplies MeasurementsEmptyViewModel, which takes no arguments. The scope and parameters are
 * ignored, and each call constructs a fresh instance.
 */
package app.di2

import app.ui.measurements.MeasurementsEmptyViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return MeasurementsEmptyViewModel()
    }
}
