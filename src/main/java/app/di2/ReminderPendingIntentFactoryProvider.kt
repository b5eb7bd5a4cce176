/*
 * Returns a new ReminderPendingIntentFactory with no dependencies; appModule registers it as a
 * single PendingIntentFactory, so one instance is shared.
 */
package app.di2

import app.reminder.alarm.ReminderPendingIntentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReminderPendingIntentFactoryProvider : Function2<Scope, ParametersHolder, ReminderPendingIntentFactory> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReminderPendingIntentFactory =

        ReminderPendingIntentFactory()
    }
