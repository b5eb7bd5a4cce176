/*
 * Koin definition lambda that creates a ReminderNotifier from the Android context and one more
 * dependency resolved by type.
 */
package app.di2

import alarm.ReminderNotifier
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NotifyDefinition: Scope.(ParametersHolder) -> ReminderNotifier =
    {
        ReminderNotifier(androidContext(), get())
    }
