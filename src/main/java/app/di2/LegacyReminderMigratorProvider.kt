package app.di2

import app.core.AnalyticsLogger
import app.chart.FlexibleRemindersRepo
import app.chart.LegacyReminderMigrator
import app.repo.EmptyRepository
import app.reminders3.ReminderAlarmContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LegacyReminderMigratorProvider : Function2<Scope, ParametersHolder, LegacyReminderMigrator> {
        /**
         * The first argument is resolved by concrete EmptyRepository type. The order is
         * repository, reminders repo, logger, alarm context.
         */
        override fun invoke(p1: Scope, p2: ParametersHolder): LegacyReminderMigrator =

            LegacyReminderMigrator(
            p1.get<EmptyRepository>(),
            p1.get<FlexibleRemindersRepo>(),
            p1.get<AnalyticsLogger>(),
            p1.get<ReminderAlarmContext>()
        )
    }
