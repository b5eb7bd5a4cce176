/*
 * Room entity for the reminders table, one row per reminder, keyed by id.
 */
package app.reminders2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "reminders")
data class ReminderDbModel(
    @PrimaryKey val id: Long,
    val isWeekly: Boolean,
    val interval: Int,
    val hour: Int,
    val minute: Int,
    val daysOfWeek: String
)
