package com.talsaria.solbero.ui.reminders.data

import app.reminders2.ReminderDbModel

object ReminderMapper {
    /** A weekly reminder keeps its days as "1,3,5"; a daily one has none. */
    fun toRecord(reminder: FlexibleReminderEntity): ReminderDbModel = when (reminder) {
        is FlexibleReminderEntity.WeeklyReminderEntity -> ReminderDbModel(
            reminder.id, true, reminder.interval, reminder.hour, reminder.minute, reminder.daysOfWeek.joinToString(","),
        )
        is FlexibleReminderEntity.DailyReminderEntity -> ReminderDbModel(
            reminder.id, false, reminder.interval, reminder.hour, reminder.minute, "",
        )
    }
}
