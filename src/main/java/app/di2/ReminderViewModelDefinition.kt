/*
 * Builds MeasurementDetailViewModel from two scope lookups, each resolved by its position and the
 * type inferred for that constructor slot.
 */
package app.di2

import app.ui.measurements.MeasurementDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReminderViewModelDefinition : Function2<Scope, ParametersHolder, MeasurementDetailViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MeasurementDetailViewModel {
        return MeasurementDetailViewModel(
            scope.get(),
            scope.get()
        )
    }
}
