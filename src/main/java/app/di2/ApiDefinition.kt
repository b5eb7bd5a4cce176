/*
 * Koin definition lambda that builds a GoalReminderRepo from one dependency resolved by type.
 */
package app.di2

import app.goals.GoalReminderRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ApiDefinition: Scope.(ParametersHolder) -> GoalReminderRepo =
    {
        GoalReminderRepo(get())
    }
