/*
 * Wraps a FlexibleAlarmManager resolved from the scope in a ReminderAlarmSchedulerImpl. Because
 * that manager is a factory definition, each scheduler gets its own manager.
 */
package app.di2

import app.reminder.alarm.FlexibleAlarmManager
import app.reminder.alarm.ReminderAlarmSchedulerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReminderAlarmSchedulerProvider : Function2<Scope, ParametersHolder, ReminderAlarmSchedulerImpl> {
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReminderAlarmSchedulerImpl =

            ReminderAlarmSchedulerImpl(scope.get<FlexibleAlarmManager>())
    }
