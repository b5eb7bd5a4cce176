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
         * Argument order must match the FlexibleAlarmManager constructor: application, logger,
         * start-time calculator, pending-intent factory. The factory is requested by its interface
         * type.
         */
        override fun invoke(p1: Scope, p2: ParametersHolder): FlexibleAlarmManager =

            FlexibleAlarmManager(
            p1.androidApplication(),
            p1.get<AnalyticsLogger>(),
            p1.get<ReminderStartTimeCalculator>(),
            p1.get<PendingIntentFactory>()
        )
    }
