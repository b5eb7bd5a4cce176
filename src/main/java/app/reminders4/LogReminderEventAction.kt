/*
 * Writes currentTime, formatted with dateFormat, into an analytics event as the custom_event
 * parameter; the time is fixed when the object is built, not when invoke runs.
 */
package app.reminders4

import com.google.firebase.analytics.ktx.ParametersBuilder
import java.text.SimpleDateFormat
import java.util.Calendar

internal class LogReminderEventAction(
    private val dateFormat: SimpleDateFormat,
    private val currentTime: Calendar
) : (ParametersBuilder) -> Unit {
    override fun invoke(analyticsEvent: ParametersBuilder) {
        val current = dateFormat.format(currentTime.time)
        analyticsEvent.param("custom_event", current)
    }
}
