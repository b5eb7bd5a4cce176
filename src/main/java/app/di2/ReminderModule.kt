/*
 * Declares a Koin module with two singles, the reminders Room database and its DAO. The DAO is
 * fetched from that database, so both share one database instance per Koin container.
 */
package app.di2

import app.reminders2.ReminderDao
import com.talsaria.solbero.reminders.RemindersDatabase
import org.koin.core.module.Module
import org.koin.dsl.module

object ReminderModule {
    val reminderModule = module(moduleDeclaration = Definitions)

    object Definitions : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.single<RemindersDatabase>(definition = RemindersDatabaseDefinition)
            module.single<ReminderDao>(definition = RemindersDaoProvider)
        }
    }
}
