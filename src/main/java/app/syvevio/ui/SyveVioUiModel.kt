/*
 * Builds a display model for one named series of timed values, taken from a calculation's events
 * or from a measurement's map of timestamp strings to values. The factory functions keep only
 * events inside an inclusive time window and turn each one into an EventUiModel. The lazy
 * properties sort the events by timestamp once. From that order they derive the latest value, its
 * date, and the change from earliest to latest, each formatted as text.
 */
package app.syvevio.ui

import app.db.query.CalculationWithEvents
import com.talsaria.solbero.firebase_data_model.Measurement
import java.text.DateFormat
import util.toDisplayString

data class SyveVioUiModel(
    val name: String,
    val events: List<EventUiModel>,
    val units: String = "",
    val isMeasurement: Boolean = true
) {

    /**
     * Latest value minus earliest value by timestamp; for example, readings of 70 then 72.5 give
     * 2.5.
     */
    val valueChange by lazy {
        if (events.isEmpty()) {
            0.0f
        } else {
            val endEvent = sortedEvents.last()
            val startEvent = sortedEvents.first()
            endEvent.value - startEvent.value
        }
    }

    val changeText by lazy {
        when {
            valueChange > 0.0f -> {
                "+" + valueChange.toDisplayString()
            }
            // An exact zero, which includes the case with no events, shows a placeholder instead
            // of a number.
            valueChange == 0.0f -> {
                "--"
            }
            else -> {
                valueChange.toDisplayString()
            }
        }
    }

    // Value of the most recent event
    val firstValue by lazy {
        if (events.isEmpty()) {
            0.0f
        } else {
            sortedEvents.last().value
        }
    }

    /**
     * Trimmed so that empty units leave no trailing space.
     */
    val valueText by lazy {
        (firstValue.toDisplayString() + " " + units).trim()
    }

    // Time stamp of the most recent event
    val firstTimeStamp by lazy {
        if (events.isEmpty()) {
            0L
        } else {
            sortedEvents.last().timeStamp
        }
    }

    /**
     * With no events this formats timestamp zero, giving the epoch date in the default locale's
     * style.
     */
    val dateText by lazy {
        DateFormat.getDateInstance().format(firstTimeStamp)
    }

    /**
     * Sorted once on first use and shared by the latest-value, timestamp and change properties;
     * sortedWith is stable, so equal timestamps keep their input order.
     */
    val sortedEvents by lazy {
        events.sortedWith(TimeStampComparator())
    }

    companion object SyveVioFactory {
        fun fromCalculation(
            calculation: CalculationWithEvents,
            startTimeStamp: Long,
            endTimeStamp: Long
        ): SyveVioUiModel {
            return SyveVioUiModel(
                name = calculation.calculation.name,
                units = calculation.calculation.units,
                events = calculation.events
                    .filter {
                        // Both window ends are inclusive.
                        it.timeStamp in startTimeStamp..endTimeStamp
                    }
                    .map { calculatedResultEvent ->
                        EventUiModel(
                            timeStamp = calculatedResultEvent.timeStamp,
                            value = calculatedResultEvent.value
                        )
                    },
                isMeasurement = false
            )
        }

        fun fromMeasurement(
            measurement: Measurement
        ): SyveVioUiModel { // We will pass entire range
            // A window from -1 to Long.MAX_VALUE keeps every key that parses to a nonnegative
            // number, and the result keeps isMeasurement at its default of true.
            return fromMeasurementInRange(
                measurement = measurement,
                startTime = -1L,
                endTime = Long.MAX_VALUE
            )
        }

        fun fromMeasurementInRange(
            measurement: Measurement,
            startTime: Long,
            endTime: Long
        ): SyveVioUiModel {
            // Keys that fail to parse become -2, so they fall outside any window whose start is
            // above -2 and are dropped before toLong runs.
            return SyveVioUiModel(
                name = measurement.name,
                units = measurement.units,
                events = measurement.eventList
                    .filterKeys { key ->
                        (key.toLongOrNull() ?: -2L) in startTime..endTime
                    }
                    .map { (timestamp, value) ->
                        EventUiModel(
                            timeStamp = timestamp.toLong(),
                            value = value
                        )
                    }
            )
        }

        /**
         * Returns a copy with percent units; the name, events and flag stay unchanged.
         */
        fun SyveVioUiModel.withPercentUnits(): SyveVioUiModel {
            return copy(units = "%")
        }
    }
}
