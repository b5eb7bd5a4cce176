/*
 * Returns the reminder DAO from the RemindersDatabase in the scope, so the DAO is obtained from
 * whichever database instance that definition supplies.
 */
package app.di2

import app.reminders2.ReminderDao
import com.talsaria.solbero.reminders.RemindersDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemindersDaoProvider : Function2<Scope, ParametersHolder, ReminderDao> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReminderDao {
        return scope.get<RemindersDatabase>().getReminderDao()
    }
}
