package app.reminders4

import java.text.SimpleDateFormat
import java.util.Calendar

internal class LogReminderEventAction(
    private val dateFormat: SimpleDateFormat,
    private val currentTime: Calendar
) : (jd.a_2) -> Unit {
    override fun invoke(analyticsEvent: jd.a_2) {
        // currentTime is fixed at construction, so every call formats the same moment.
        val current = dateFormat.format(currentTime.time).toString()
        analyticsEvent.a("custom_event", current)
    }
}
