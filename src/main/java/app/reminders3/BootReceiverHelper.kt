/*
 * Bundles what boot-time rescheduling needs: three Koin-resolved services, each looked up on first
 * .value access and then cached, plus a coroutine scope on the IO dispatcher.
 */
package app.reminders3

import app.goals.GoalReminderScheduler
import app.reminder.alarm.FlexibleAlarmManager
import app.reminders2.GetRemindersUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class BootReceiverHelper : KoinComponent {
    /**
     * SYNCHRONIZED makes concurrent first reads share a single lookup, and this inside the lambda
     * is the helper itself. ResetAlarmsCollector reads this field for every reminder.
     */
    val reminderScheduler = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // If this is a KoinScopeComponent, its own scope supplies the lookup; otherwise the root scope does.
        val component: KoinComponent = this
        if (component is KoinScopeComponent) component.scope.get<FlexibleAlarmManager>(FlexibleAlarmManager::class, null, null)
            else component.getKoin().get<FlexibleAlarmManager>(FlexibleAlarmManager::class, null, null)
    }
    /**
     * resetAlarmsOnBoot reads this to reach the reminder repository.
     */
    val getRemindersUseCase = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinComponent = this
        if (component is KoinScopeComponent) component.scope.get<GetRemindersUseCase>(GetRemindersUseCase::class, null, null)
            else component.getKoin().get<GetRemindersUseCase>(GetRemindersUseCase::class, null, null)
    }
    val goalReminderScheduler = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinComponent = this
        if (component is KoinScopeComponent) component.scope.get<GoalReminderScheduler>(GoalReminderScheduler::class, null, null)
            else component.getKoin().get<GoalReminderScheduler>(GoalReminderScheduler::class, null, null)
    }
    /**
     * CoroutineScope adds a plain Job when none is given, so one failing child cancels the scope
     * and its other children.
     */
    val scope = CoroutineScope(Dispatchers.IO)
}
