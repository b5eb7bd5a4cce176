/*
 * Koin definition lambda that returns an AndroidAlarmCanceller typed as ReminderAlarmCanceller, so
 * callers depending on the interface receive this Android implementation.
 */
package app.di2

import app.reminders3.AndroidAlarmCanceller
import app.reminders3.ReminderAlarmCanceller
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SyncDefinition: Scope.(ParametersHolder) -> ReminderAlarmCanceller =
    {
        AndroidAlarmCanceller(
            get(),
            get()
        )
    }
