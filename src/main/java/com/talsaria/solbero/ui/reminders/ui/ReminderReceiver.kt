/*
 * Forwards every reminder broadcast to a ReminderReceiver2, which is created on the first delivery
 * and reused by this receiver instance afterwards.
 */
package com.talsaria.solbero.ui.reminders.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reminders4.ReminderReceiver2

class ReminderReceiver : BroadcastReceiver() {
    private val handler = lazy { ReminderReceiver2() }

    override fun onReceive(context: Context, intent: Intent) {
        handler.value.onReceive(context, intent)
    }
}
