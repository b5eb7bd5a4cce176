/*
 * Supplies a ReminderStartTimeCalculator built from the clock reading and a Calendar, both taken
 * when the definition runs.
 */
package app.di2

import app.reminder.alarm.ReminderStartTimeCalculator
import java.util.Calendar
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CalendarFactory : Function2<Scope, ParametersHolder, ReminderStartTimeCalculator> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReminderStartTimeCalculator {
        // Calendar.getInstance() uses the default time zone and locale, so an instance built at
        // 08:00 is handed 08:00, not the time it is later used.
        val calendar = Calendar.getInstance()
        return ReminderStartTimeCalculator(
            System.currentTimeMillis(),
            calendar
        )
    }
}
