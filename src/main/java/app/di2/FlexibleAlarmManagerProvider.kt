/*
 * Assembles a FlexibleAlarmManager from the Application and the analytics logger, start-time
 * calculator and pending-intent factory resolved from the Koin scope.
 */
package app.di2

import app.core.AnalyticsLogger
import app.reminder.alarm.FlexibleAlarmManager
import app.reminder.alarm.PendingIntentFactory
import app.reminder.alarm.ReminderStartTimeCalculator
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FlexibleAlarmManagerProvider : Function2<Scope, ParametersHolder, FlexibleAlarmManager> {
        /**
         * appModule registers this as a factory, so each call yields a new manager, while the
         * PendingIntentFactory it receives is a single and is shared.
         */
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FlexibleAlarmManager =

            FlexibleAlarmManager(
            scope.androidApplication(),
            scope.get<AnalyticsLogger>(),
            scope.get<ReminderStartTimeCalculator>(),
            scope.get<PendingIntentFactory>()
        )
    }
