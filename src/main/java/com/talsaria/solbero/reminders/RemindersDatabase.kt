/*
 * Room database with the ReminderDbModel table at schema version 1, reached through ReminderDao.
 */
package com.talsaria.solbero.reminders

import androidx.room.Database
import androidx.room.RoomDatabase
import app.reminders2.ReminderDao
import app.reminders2.ReminderDbModel

@Database(entities = [ReminderDbModel::class], version = 1)
abstract class RemindersDatabase : RoomDatabase() {
    abstract fun getReminderDao(): ReminderDao
}
