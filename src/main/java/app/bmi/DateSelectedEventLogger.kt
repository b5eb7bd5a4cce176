package app.bmi

import app.syvevio.ui.TimeRange
import jd.a_2

class DateSelectedEventLogger(private val dateSelected: TimeRange) : (a_2) -> Unit {
    override fun invoke(event: a_2) {
        // Logs the enum constant's name, so renaming a TimeRange constant changes the logged
        // value.
        event.a("date", dateSelected.name)
    }
}
