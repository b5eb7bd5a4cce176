/*
 * Adds height handling to a measurement. On creation, units given in feet or metres are turned
 * into inches or centimetres, and values can later be switched between centimetres and inches.
 * setFeet and setInches each edit one part of a feet-and-inches height at a timestamp. Both first
 * switch the whole measurement to inches and then store the combined total in inches.
 */
package app.calculation.model

import app.solbero.sync.AppUtils
import conversions.LiveDataConverters
import com.talsaria.solbero.firebase_data_model.Measurement
import kotlin.math.roundToInt
import timber.log.Timber

class HeightMeasurement(measurement: Measurement) :
        MeasurementWrapper(measurement) {
    override val inchAliases =
            listOf("in", "inches", "ins", "inch", LiveDataConverters.inString)
    private val feetAliases = listOf("ft", "feet", "foot")

    private val meterAliases = listOf("m", "meters", "meter")

    // Height unit codes: 1 = centimetres, 2 = inches
    fun setHeightUnits(heightUnits: Int) {
        val fromHeightUnits = getUnitSystem()

        // Only the two cross conversions act; asking for the current system leaves units and
        // values alone. 0.39370078 is 1 / 2.54, so converting to inches and back multiplies by
        // about 1.
        if (fromHeightUnits == 1 && heightUnits == 2) {
            Timber.d("Converting from Cm to In")
            units = LiveDataConverters.inString
            scaleValues(0.39370078f)
        } else if (fromHeightUnits == 2 && heightUnits ==
                1) {
            Timber.d("Converting from In to Cm")
            units = LiveDataConverters.cmString
            scaleValues(2.54f)
        }
    }

    /**
     * Needs the alias lists above to be initialized already; placed before them, it would read
     * unset lists. Feet are scaled by 12 and metres by 100 into the two supported units.
     */
    init {
        if (units in feetAliases) {
            units = LiveDataConverters.inString
            scaleValues(12.0f)
        } else if (units in meterAliases) {
            units = LiveDataConverters.cmString
            scaleValues(100.0f)
        }
    }

    /**
     * Switches a centimetre measurement to inches as a lasting side effect, so the value passed to
     * AppUtils.inchesFromHeight is in inches.
     */
    private fun getHeight(timestamp: Long?): Int {
        if (getUnitSystem() == 1) {
            Timber.d("Converting height in CM to in")
            setHeightUnits(2)
        }
        return AppUtils.inchesFromHeight(getValueAt(timestamp)).roundToInt()
    }

    /**
     * Any units string outside inchAliases, an empty one included, counts as centimetres.
     */
    private fun getUnitSystem(): Int {
        if (units in inchAliases) {
            return 2
        }
        return 1
    }

    /**
     * A timestamp with no stored value falls back to the latest value.
     */
    private fun getValueAt(timestamp: Long?): Float {
        Timber.d("Getting value at latest time")
        return if (timestamp == null) {
            Timber.d("Time is null")
            getLatestValue()
        } else {
            eventList[timestamp] ?: getLatestValue()
        }
    }

    /**
     * A null feet value changes nothing. The new feet are combined with the rounded getHeight
     * result, so 5 feet and a result of 7 write 5 * 12 + 7 = 67 inches.
     */
    fun setFeet(feet: Int?, timestamp: Long) {
        feet ?: return
        val inches = getHeight(timestamp)
        val heightIn = feet * 12.0f + inches
        eventList[timestamp] = heightIn
    }

    /**
     * Mirrors setFeet: a null value changes nothing, and the feet part comes from
     * AppUtils.feetFromHeight of the current value.
     */
    fun setInches(inches: Int?, timestamp: Long) {
        inches ?: return
        if (getUnitSystem() == 1) {
            Timber.d("Converting height in CM to in")
            setHeightUnits(2)
        }
        val feet = AppUtils.feetFromHeight(getValueAt(timestamp))
        val heightIn = feet * 12.0f + inches
        eventList[timestamp] = heightIn
    }
}
