/*
 * Koin definition lambda that constructs a GoalViewModel with no injected dependencies and ignores
 * any parameters.
 */
package app.di2

import goalscreen.GoalViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GoalViewModelDefinition: Scope.(ParametersHolder) -> GoalViewModel =
    {
        GoalViewModel()
    }
