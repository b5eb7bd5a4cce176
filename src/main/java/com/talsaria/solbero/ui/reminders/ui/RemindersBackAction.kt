/*
 * Adapts the activity's back-press handling into a plain no-argument callback that Compose screens
 * can take.
 */
package com.talsaria.solbero.ui.reminders.ui

class RemindersBackAction(private val activity: RemindersActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
