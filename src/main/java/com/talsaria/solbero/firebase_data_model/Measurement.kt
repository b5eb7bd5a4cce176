/*
 * Holds one tracked measurement with its timestamped events, trend series and goals, and moves it
 * between three forms: a loosely typed map read by fromMap, an Android Parcel written by
 * writeToParcel and read back by MeasurementParcelCreator, and imported fitness DataSets. The
 * parcel writer and the creator share one fixed field order, with each collection preceded by its
 * size, so a change to one must be mirrored in the other. For imports, getDataDiffForImport picks
 * the fitness field from the data type and skips timestamps already in eventList. It converts each
 * remaining value into this measurement's units through getValueInMatchingUnit and returns
 * path-keyed entries.
 */
package com.talsaria.solbero.firebase_data_model

import android.os.Parcel
import android.os.Parcelable
import app.solbero.sync.UnitAliases
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import java.util.concurrent.TimeUnit

/**
 * eventList is keyed by epoch milliseconds written as a decimal string, which is how
 * getDataDiffForImport looks entries up and names them. Only name, index, type, units and
 * eventList can be reassigned after construction.
 */
data class Measurement(var name: String = "",
                       var index: Int = 0,
                       val key: String = "",
                       var type: String = "",
                       var units: String = "",
                       val notes: String = "",
                       var eventList: Map<String, Float> = emptyMap(),
                       val weekTrendPoints: List<Double> = listOf(),
                       val monthTrendPoints: List<Double> = listOf(),
                       val allTrendPoints: List<Double> = listOf(),
                       val goals: Map<String, Goal> = emptyMap()): Parcelable {

        companion object {
                fun fromMap(map: Map<String, Any?>): Measurement {
                        // A missing name becomes the string "null", because toString() is called
                        // on a nullable value; a missing key becomes "".
                        val name = map["name"].toString()
                        val key = map["key"]?.toString() ?: ""
                        val eventList  = getFloatMap(map["eventList"])
                        val weekTrendPoints = getDoubleList(map["weekTrendPoints"])
                        val monthTrendPoints = getDoubleList(map["monthTrendPoints"])
                        val allTrendPoints = getDoubleList(map["allTrendPoints"])
                        // Any number type, such as a Long, is converted to Int; anything else falls
                        // back to 0.
                        val index = (map["index"] as? Number)?.toInt() ?: 0
                        // Non-string values, numbers included, become an empty string rather than
                        // being converted.
                        val type = if (map["type"] is String) map["type"] as String else ""
                        val units = if (map["units"] is String) map["units"] as String else ""
                        val notes = if (map["notes"] is String) map["notes"] as String else ""

                        // Goals are never read from the map, so the result always has an empty
                        // goals map even when the source map holds goals.
                        return Measurement(
                                name = name,
                                index = index,
                                key = key,
                                type = type,
                                units = units,
                                notes = notes,
                                eventList = eventList,
                                weekTrendPoints = weekTrendPoints,
                                monthTrendPoints = monthTrendPoints,
                                allTrendPoints = allTrendPoints,
                                goals = mapOf()
                        )

                }

                /**
                 * Returns an empty map when rawData is null or not a Map; otherwise every key must
                 * be a String and every value a non-null Number, or the cast throws. For example
                 * {"1000": 72L} gives {"1000": 72.0f}.
                 */
                fun getFloatMap(rawData: Any?): Map<String, Float> {
                        val value = rawData as? Map<*, *>
                        return value?.entries?.associate {
                                        (k, v) -> k as String to (v as Number).toFloat()
                        } ?: mapOf()
                }

                /**
                 * Returns an empty list when rawData is null or not a List; any element that is
                 * not a Number makes the cast throw. For example [1, 2.5] gives [1.0, 2.5].
                 */
                fun getDoubleList(rawData: Any?): List<Double> {
                        val value = rawData as? List<*>
                        return value?.map { (it as Number).toDouble() } ?: listOf()
                }

                @JvmField
                val CREATOR: Parcelable.Creator<Measurement> = MeasurementParcelCreator()
        }

        /**
         * Zero means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Each map or list is written as its size followed by its entries, so the reader knows how
         * many values to consume before moving to the next field.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
                out.writeInt(index)
                out.writeString(key)
                out.writeString(type)
                out.writeString(units)
                out.writeString(notes)

                out.writeInt(eventList.size)
                eventList.forEach {
                        entry -> out.writeString(entry.key)
                        out.writeFloat(entry.value)
                }

                out.writeInt(weekTrendPoints.size)
                weekTrendPoints.forEach { value ->
                        out.writeDouble(value)
                }

                out.writeInt(monthTrendPoints.size)
                monthTrendPoints.forEach {
                        out.writeDouble(it)
                }

                out.writeInt(allTrendPoints.size)
                allTrendPoints.forEach {
                        out.writeDouble(it)
                }

                out.writeInt(goals.size)
                // key is goal key
                goals.forEach { entry ->
                        out.writeString(entry.key)
                        // Each Goal writes itself into the same parcel right after its key, so the
                        // creator must read it back at exactly this point.
                        entry.value.writeToParcel(out, flags)
                }
        }

        /**
         * A point's value passes through unchanged for meter or kilogram units, so it is treated
         * as being in those units. Units are matched case-insensitively against alias sets.
         * Returns null for an unhandled field, or when units matches no alias for that field, and
         * the caller then drops the point.
         */
        private fun getValueInMatchingUnit(field: Field, dataPoint: DataPoint): Float? {
                if (field == Field.FIELD_PERCENTAGE) // doesn't need any unit change
                        return dataPoint.getValue(field).asFloat()
                else if (field == Field.FIELD_HEIGHT) {
                        if (UnitAliases.meterAliases.contains(units.lowercase())) {
                                return dataPoint.getValue(field).asFloat()
                        }
                        else if (UnitAliases.centimeterAliases.contains(units.lowercase())) {
                                // For example a height of 1.75 becomes 175 when units is a
                                // centimeter alias.
                                return dataPoint.getValue(field).asFloat() * 100
                        }
                        else if (UnitAliases.feetAliases.contains(units.lowercase())) {
                                return dataPoint.getValue(field).asFloat() * 3.28084f
                        }
                        else if (UnitAliases.inchAliases.contains(units.lowercase())) {
                                return dataPoint.getValue(field).asFloat() * 39.37008f
                        }
                }
                else if (field == Field.FIELD_WEIGHT) {
                        if (UnitAliases.kilogramAliases.contains(units.lowercase())) {
                                return dataPoint.getValue(field).asFloat();
                        }
                        else if (UnitAliases.poundAliases.contains(units.lowercase())) {
                                // For example a weight of 70 becomes about 154.3 when units is a
                                // pound alias.
                                return dataPoint.getValue(field).asFloat() * 2.204623f
                        }
                        else if (UnitAliases.stoneAliases.contains(units.lowercase())) {
                                return dataPoint.getValue(field).asFloat() * 0.157473f
                        }
                }

                return null
        }

        /**
         * Returns null for any data type other than weight, height or body fat percentage.
         * Otherwise it returns only new values keyed as "/eventList/<milliseconds>", so a point at
         * 1000 ms with value 70 gives "/eventList/1000" to 70. An empty map means nothing was new.
         * Points that share a timestamp within the set leave only the last one.
         */
        fun getDataDiffForImport(dataSet: DataSet): Map<String, Float>? {
                val field =
                        when (dataSet.dataType) {
                                DataType.TYPE_WEIGHT -> Field.FIELD_WEIGHT
                                DataType.TYPE_HEIGHT -> Field.FIELD_HEIGHT
                                DataType.TYPE_BODY_FAT_PERCENTAGE -> Field.FIELD_PERCENTAGE
                                else -> null
                        }
                // Leaves early when the type had no matching field; from here on field is
                // non-null.
                field ?: return null
                val newData: MutableMap<String, Float> = mutableMapOf()
                dataSet.dataPoints.forEach { dp ->
                        val timestamp: Long = dp.getTimestamp(TimeUnit.MILLISECONDS)
                        // Only points whose timestamp is not yet in the event list are added
                        if (eventList[timestamp.toString()] == null) {
                                getValueInMatchingUnit(field, dp)?.let { newData["/eventList/$timestamp"] = it } // epoch value in milliseconds
                        }
                }
                return newData
        }
}
/**
 * Reads fields in exactly the order writeToParcel writes them; any mismatch would shift and
 * misread every later value.
 */
class MeasurementParcelCreator: Parcelable.Creator<Measurement> {
        override fun createFromParcel(parcel: Parcel): Measurement {
                // The non-null String properties mean writeToParcel never writes null here, which
                // these non-null assertions rely on.
                val name = parcel.readString()!!

                val index = parcel.readInt()
                val key = parcel.readString()!!
                val type = parcel.readString()!!
                val unit = parcel.readString()!!

                val notes = parcel.readString()!!

                val eventListSize = parcel.readInt()
                val eventList = mutableMapOf<String, Float>()
                // The size read just before says how many entries follow; a size of 0 leaves the
                // collection empty.
                for (i in 0 until eventListSize) {
                        eventList[parcel.readString()!!] = parcel.readFloat()
                }

                val weekTrendPointsSize = parcel.readInt()
                val weekTrendPoints = mutableListOf<Double>()
                for (i in 0 until weekTrendPointsSize) {
                        weekTrendPoints.add(parcel.readDouble())
                }

                val monthTrendPointsSize = parcel.readInt()
                val monthTrendPoints = mutableListOf<Double>()
                for (i in 0 until monthTrendPointsSize) {
                        monthTrendPoints.add(parcel.readDouble())
                }

                val allTrendPointsSize = parcel.readInt()
                val allTrendPoints = mutableListOf<Double>()
                for (i in 0 until allTrendPointsSize) {
                        allTrendPoints.add(parcel.readDouble())
                }

                val goalsSize = parcel.readInt()
                val goals = mutableMapOf<String, Goal>()
                for (i in 0 until goalsSize) {
                        // Goal.CREATOR reads the goal that writeToParcel wrote right after this
                        // key string.
                        goals[parcel.readString()!!] = Goal.CREATOR.createFromParcel(parcel)!!
                }

                // Arguments are positional, so they must stay in constructor order; unit fills the
                // units property.
                return Measurement(name,
                                index,
                                key,
                                type,
                                unit,
                                notes,
                                eventList,
                                weekTrendPoints,
                                monthTrendPoints,
                                allTrendPoints,
                                goals)
        }

        /**
         * Parcelable.Creator needs this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Measurement?> {
                return arrayOfNulls(size)
        }
}
