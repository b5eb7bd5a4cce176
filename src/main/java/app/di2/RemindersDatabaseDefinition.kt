/*
 * Opens the reminders Room database with the Koin Android context under a fixed file name,
 * building it once per invocation.
 */
package app.di2

import androidx.room.Room
import com.talsaria.solbero.reminders.RemindersDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemindersDatabaseDefinition : Function2<Scope, ParametersHolder, RemindersDatabase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RemindersDatabase {
        // fallbackToDestructiveMigration makes a schema version change with no registered
        // migration drop and recreate the tables. Stored reminders are lost instead of the build
        // throwing.
        return Room.databaseBuilder(
            scope.androidContext(),
            RemindersDatabase::class.java,
            "weekly-reminders-database"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
