/*
 * Analytics parameter callback that tags an event with the selected range.
 */
package app.bmi

import app.syvevio.ui.TimeRange
import com.google.firebase.analytics.ktx.ParametersBuilder

class DateSelectedEventLogger(private val dateSelected: TimeRange) : (ParametersBuilder) -> Unit {
    override fun invoke(event: ParametersBuilder) {
        // The enum constant's name is logged, so renaming a TimeRange constant changes the logged
        // value.
        event.param("date", dateSelected.name)
    }
}
