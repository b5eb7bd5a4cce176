/*
 * Koin definition lambda that returns a new GoalListViewModel; it takes no dependencies, so the
 * parameters are ignored.
 */
package app.di2

import goalscreen.GoalListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GoalListViewModelDefinition: Scope.(ParametersHolder) -> GoalListViewModel =
    {
        GoalListViewModel()
    }
