/*
 * Koin definition lambda that creates a GetRemindersUseCase with its single dependency resolved by
 * type from the scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reminderlist.GetRemindersUseCase

val TrackerDefinition: Scope.(ParametersHolder) -> GetRemindersUseCase =
    {
        GetRemindersUseCase(get())
    }
