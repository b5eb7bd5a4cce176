package app.reminders3

import aj.t_2
import app.goals.GoalReminderScheduler
import app.reminder.alarm.FlexibleAlarmManager
import app.usecases.GetRemindersUseCase
import bl.m0_2

class BootReceiverHelper : gm.a_2 {
    /**
     * Resolved on first access only; SYNCHRONIZED makes concurrent first reads share one lookup.
     */
    val reminderScheduler = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // If this is a gm.b_2, its own a() supplies the lookup; otherwise j().a.b does.
        val component: gm.a_2 = this
        (if (component is gm.b_2) component.a() else component.j().a.b)
            .a(null, FlexibleAlarmManager::class, null)
    }
    val reminderState = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: gm.a_2 = this
        (if (component is gm.b_2) component.a() else component.j().a.b)
            .a(null, GetRemindersUseCase::class, null)
    }
    val settingsProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: gm.a_2 = this
        (if (component is gm.b_2) component.a() else component.j().a.b)
            .a(null, GoalReminderScheduler::class, null)
    }
    /**
     * Created eagerly with the object, unlike the three lazy lookups above.
     */
    val scope = t_2.e(m0_2.b)
}
