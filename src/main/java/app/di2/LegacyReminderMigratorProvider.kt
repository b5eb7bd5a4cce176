/*
 * Creates the LegacyReminderMigrator from four scope-resolved dependencies: an EmptyRepository,
 * the flexible reminders repository, the analytics logger and the reminder alarm context.
 */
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
         * All four dependencies are looked up by type at construction; if any one is missing,
         * creating the migrator fails.
         */
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LegacyReminderMigrator =

            LegacyReminderMigrator(
            scope.get<EmptyRepository>(),
            scope.get<FlexibleRemindersRepo>(),
            scope.get<AnalyticsLogger>(),
            scope.get<ReminderAlarmContext>()
        )
    }
