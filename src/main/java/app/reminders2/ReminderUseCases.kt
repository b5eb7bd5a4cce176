/*
 * Converts reminders between the stored entities and the ReminderSchedule objects the screen works
 * with. ReminderFlow maps, on collection, each list of entities its source emits through
 * MappedRemindersFlow.Collector, while FlexibleReminderMapper goes the other way when a reminder
 * is saved. The three use case classes only hold a repository and, for saving and deleting, a
 * dispatcher.
 */
package app.reminders2

import app.chart.IFlexibleRemindersRepo
import app.reminders4.ReminderSchedule
import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetRemindersUseCase(val repository: IFlexibleRemindersRepo)

class SaveReminderUseCase(val repository: IFlexibleRemindersRepo, val dispatcher: CoroutineDispatcher)

class DeleteReminderUseCase(val repository: IFlexibleRemindersRepo, val dispatcher: CoroutineDispatcher)

/** The stored reminders as the screen shows them. */
class ReminderFlow(private val source: Flow<List<FlexibleReminderEntity>>) : Flow<List<ReminderSchedule>> {
    override suspend fun collect(collector: FlowCollector<List<ReminderSchedule>>) {
        // Nothing is cached: each collector of this flow starts its own collection of the source.
        source.collect(MappedRemindersFlow.Collector(collector))
    }
}

object MappedRemindersFlow {
    /** Hands each list of stored reminders on as reminder schedules. */
    class Collector(private val downstream: FlowCollector<List<ReminderSchedule>>) : FlowCollector<List<FlexibleReminderEntity>> {
        override suspend fun emit(value: List<FlexibleReminderEntity>) {
            // The when has no else branch, so every entity subtype needs a branch here. Fields are
            // copied across unchanged, with no offset on hour or minute.
            downstream.emit(value.map { entity ->
                when (entity) {
                    is FlexibleReminderEntity.DailyReminderEntity ->
                        ReminderSchedule.DailyReminder(entity.id, entity.interval, entity.hour, entity.minute)
                    is FlexibleReminderEntity.WeeklyReminderEntity ->
                        ReminderSchedule.WeeklyReminder(entity.id, entity.interval, entity.hour, entity.minute, entity.daysOfWeek)
                }
            })
        }
    }
}

object FlexibleReminderMapper {
    /**
     * The two entity constructors take their fields in different orders: the daily one starts with
     * the id, while the weekly one takes the id after interval, hour and minute.
     */
    fun toEntity(reminder: ReminderSchedule): FlexibleReminderEntity = when (reminder) {
        is ReminderSchedule.DailyReminder -> FlexibleReminderEntity.DailyReminderEntity(
            reminder.id, reminder.interval, reminder.hourZeroBased, reminder.minutesZeroBased,
        )
        is ReminderSchedule.WeeklyReminder -> FlexibleReminderEntity.WeeklyReminderEntity(
            reminder.interval, reminder.hourZeroBased, reminder.minutesZeroBased, reminder.id, reminder.daysOfTheWeekZeroBased,
        )
    }
}
