/*
 * Stateless helpers used across the sync code: null-aware equality, NaN-aware ordering of doubles,
 * measurement and height labels, date-range text and noon-of-day timestamp normalisation,
 * slash-path joining and splitting, a 32-bit hash mixer, and small geometry and assertion helpers.
 * The object has no fields, so no call depends on an earlier one and they can run in any order.
 */
package app.solbero.sync

import timber.log.Timber
import app.syvevio.ui.SyveVioUiModel
import app.syvevio.ui.ValueWithUnits
import app.core.ResourceLoader
import app.repo.UnitsRepository
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import kotlin.math.hypot
import util.toDisplayString

object AppUtils {
    fun equalsNullable(first: Any?, second: Any?): Boolean {
        // The identity check covers both-null and same-instance cases; equals is only called on a
        // non-null first, so null compared with non-null gives false.
        return first === second || first != null && first == second
    }


    fun compareDoubles(x: Double, y: Double): Int {
        if (x < y) return -1
        if (x > y) return 1
        if (x == y) return 0

        // Reached only when at least one side is NaN, because every comparison with NaN is false.
        // NaN with a number gives -1, a number with NaN gives 1, and two NaNs give 0; the x == y
        // check above also makes 0.0 and -0.0 compare equal.
        if (!java.lang.Double.isNaN(y)) return -1
        if (!java.lang.Double.isNaN(x)) return 1
        return 0
    }

    fun measurementLabel(newestEntry: Measurement?, unitsRepo: UnitsRepository, resourceLoader: ResourceLoader): ValueWithUnits {
        // With no measurement the value is empty, and the unit label follows the metric setting:
        // centimetres when metric, inches otherwise.
        if (newestEntry == null) {
            return ValueWithUnits(
                "",
                if (unitsRepo.isMetric()) resourceLoader.getString(R.string.string_cm) else resourceLoader.getString(R.string.string_in)
            )
        } else {
            val model = SyveVioUiModel.SyveVioFactory.fromMeasurement(newestEntry)
            return ValueWithUnits(
                model.firstValue.toDisplayString(),
                model.units
            )
        }
    }

    fun keyboardTypeName(keyboardType: Int): String {
        return when (keyboardType) {
            1 -> "Text"
            2 -> "Ascii"
            3 -> "Number"
            4 -> "Phone"
            5 -> "Uri"
            6 -> "Email"
            7 -> "Password"
            8 -> "NumberPassword"
            9 -> "Decimal"
            else -> "Invalid"
        }
    }

    fun feetFromHeight(newHeight: Float): Int {
        Timber.d("Getting feet from height in in: $newHeight")
        // Floor of total inches over twelve: 70 gives 5, and -1 gives -1 because floor rounds
        // toward negative infinity.
        return kotlin.math.floor((newHeight / 12.0f)).toInt()
    }

    fun inchesFromHeight(newHeight: Float): Float {
        // Remainder after the whole feet that feetFromHeight returns: 70 gives 70 - 60 = 10, and
        // fractions are kept, so 70.5 gives 10.5.
        val totalInchesInFeet = 12f * kotlin.math.floor((newHeight / 12.0f))
        return newHeight - totalInchesInFeet
    }

    fun formatDateRange(from: Long, to: Long): String {
        // Uses the default locale's date style, and both bounds are epoch milliseconds, which
        // DateFormat accepts as Numbers.
        val dateFormat = DateFormat.getDateInstance()
        return "${dateFormat.format(from)} - ${dateFormat.format(to)}"
    }

    // MurmurHash3 scrambling of a single 32-bit block
    fun hashMix(hashCode: Int): Int {
        // The multiplications run in Long and are truncated back to Int, so only the low 32 bits
        // are kept, as with 32-bit overflow.
        var mixedHash = (hashCode * -862048943L).toInt()
        mixedHash = mixedHash.rotateLeft(15)
        return (mixedHash * 461845907L).toInt()
    }

    /**
     * Writes into f, which needs at least two slots: 0.25 gives [0.5, 0], 0.5 gives [0, 0], and
     * 0.75 gives [0, 0.5]. Each half of the range ramps one slot, so at most one slot is non-zero.
     */
    fun splitHalves(fraction: Float, f: FloatArray) {
        if (fraction <= 0.5f) {
            f[0] = 1f - fraction * 2f
            f[1] = 0f
        } else {
            f[0] = 0f
            f[1] = fraction * 2f - 1f
        }
    }

    fun joinPath(pieces: List<String>): String {
        // An empty list gives the root "/", but a non-empty list gets no leading slash: ["a", "b"]
        // gives "a/b".
        return if (pieces.isEmpty()) {
            "/"
        } else {
            val sb = StringBuilder()
            var first = true
            pieces.forEach { piece ->
                if (!first) {
                    sb.append("/")
                }
                first = false
                sb.append(piece)
            }
            sb.toString()
        }
    }

    fun splitPath(path: String): ArrayList<String> {
        val segments = ArrayList<String>()
        // Empty segments from leading, trailing or doubled slashes are dropped: "/a//b/" gives [a,
        // b], and "/" gives an empty list.
        for (segment in path.split("/")) {
            if (segment.isNotEmpty()) {
                segments.add(segment)
            }
        }
        return segments
    }




    /**
     * Each Number key is truncated to Long and moved to noon of its day. Keys on the same day
     * collide: the later value wins, while LinkedHashMap keeps the first key's position.
     */
    fun normalizeKeys(data: Map<Number, Any?>): LinkedHashMap<Long, Any?> =
    data.mapKeysTo(LinkedHashMap<Long, Any?>(data.size)) { (timestamp, _) ->
        normalizeToNoon(timestamp.toLong())
    }

    fun normalizeToNoon(timestamp: Long): Long {
        // normalize the timestamp to 12:00 PM
        val cal = Calendar.getInstance().apply {
            // Uses the default time zone, so the day is local: any instant on a given local day
            // maps to that day's 12:00:00.000.
            timeInMillis = timestamp
            set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, getMinimum(Calendar.MINUTE))
            set(Calendar.SECOND, getMinimum(Calendar.SECOND))
            set(Calendar.MILLISECOND, getMinimum(Calendar.MILLISECOND))
        }
        return cal.timeInMillis
    }

    fun maxDistanceToCorner(x: Float, y: Float, width: Float, height: Float): Float {
        // Top Left
        val topLeft = hypot((0f - x).toDouble(), (0f - y).toDouble()).toFloat()
        // Top right
        val topRight = hypot((width - x).toDouble(), (0f - y).toDouble()).toFloat()
        // Bottom right
        val bottomRight = hypot((width - x).toDouble(), (height - y).toDouble()).toFloat()
        // Bottom left
        val bottomLeft = hypot((0f - x).toDouble(), (height - y).toDouble()).toFloat()
        // Strict comparisons send ties to later branches, which return an equal distance. From (0,
        // 0) in a 3 by 4 box the distances are 0, 3, 5 and 4, so 5 is returned.
        return if (topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft) {
            topLeft
        } else if (topRight > bottomRight && topRight > bottomLeft) {
            topRight
        } else if (bottomRight > bottomLeft) {
            bottomRight
        } else {
            bottomLeft
        }
    }


    /**
     * The message is formatted only on failure, so args cost nothing while the assertion holds;
     * AssertionError is an Error, not an Exception.
     */
    fun hardAssert(assertion: Boolean, message: String, vararg args: Any?) {
        if (!assertion) {
            throw AssertionError("hardAssert failed: " + String.format(message, *args))
        }
    }


}
