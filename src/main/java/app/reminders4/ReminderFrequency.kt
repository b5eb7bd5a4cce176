/*
 * The two reminder kinds, each carrying the string resource for its label.
 */
package app.reminders4

import androidx.annotation.StringRes

import com.talsaria.solbero.R

enum class ReminderFrequency(@StringRes val labelResId: Int) {
    DAILY(R.string.day), WEEKLY(R.string.week)
}
