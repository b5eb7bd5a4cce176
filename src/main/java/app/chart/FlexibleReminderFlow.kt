/*
 * Wraps a flow of stored reminder rows and re-emits each list as reminder entities: weekly rows
 * become weekly entities with a set of days, all others become daily ones.
 */
package app.chart

import app.reminders2.ReminderDbModel
import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps stored reminder rows to weekly or daily reminder entities
class FlexibleReminderFlow(val source: Flow<List<ReminderDbModel>>): Flow<List<FlexibleReminderEntity>> {
    override suspend fun collect(collector: FlowCollector<List<FlexibleReminderEntity>>) {
        source.collect { dbData ->
            collector.emit(dbData.map { dto -> if (dto.isWeekly) with(dto) {
                FlexibleReminderEntity.WeeklyReminderEntity (interval, hour, minute, id,
                    dto.daysOfWeek.split(",").map(String::toInt).toSet(),
                )
            } else with(dto) {
                // The daily constructor takes id first, while the weekly one takes it fourth.
                FlexibleReminderEntity.DailyReminderEntity (id, interval, hour, minute)
            } })
        }
    }
}
