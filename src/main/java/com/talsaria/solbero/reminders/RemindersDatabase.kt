package com.talsaria.solbero.reminders

import app.reminders2.ReminderDao
import w4.v_2

abstract class RemindersDatabase : v_2() {
    /**
     * Exposes the ReminderDao that serves stored reminders.
     */
    abstract fun getReminderDao(): ReminderDao
}
