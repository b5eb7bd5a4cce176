package app.solbero.sync

import timber.log.Timber
import app.syvevio.ui.SyveVioUiModel
import app.syvevio.ui.ValueWithUnits
import app.core.ResourceLoader
import app.repo.UnitsRepository
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzxq
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.zze
import java.lang.reflect.Method
import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import kotlin.math.hypot

/**
 * Caches and formatters shared app-wide; this object keeps no other state.
 */
object AppUtils : x.j_2 {
    var measurementCache: f1.c_2? = null
    override fun b(options: w0.b_2): w0.h_2 = x.g_2(options)
    fun equalsNullable(first: Any?, second: Any?): Boolean {
        // Identity is checked first, so two nulls are equal and equals() is never called on null.
        return first === second || first != null && first == second
    }

    /**
     * Joins the name, the parameter type strings in parentheses with no separator, then the return
     * type string.
     */
    fun methodSignature(method: Method): String {
        return "${method.name}${method.getParameterTypes().joinToString(separator = "", prefix = "(", postfix = ")") { cls -> hj.d_2.b(cls) }}${hj.d_2.b(method.getReturnType())}"
    }

    fun compareDoubles(x: Double, y: Double): Int {
        if (x < y) return -1
        if (x > y) return 1
        if (x == y) return 0

        // Only reached when at least one value is NaN. A NaN x sorts below any number, a NaN y
        // sorts above any number, and two NaNs compare equal.
        if (!java.lang.Double.isNaN(y)) return -1
        if (!java.lang.Double.isNaN(x)) return 1
        return 0
    }

    fun measurementLabel(newestEntry: Measurement?, unitsRepo: UnitsRepository, resourceLoader: ResourceLoader): ValueWithUnits {
        // With no measurement the value is empty but the unit still follows the metric setting.
        if (newestEntry == null) {
            return ValueWithUnits(
                "",
                if (unitsRepo.isMetric()) resourceLoader.getString(R.string.string_cm) else resourceLoader.getString(R.string.string_in)
            )
        } else {
            val model = SyveVioUiModel.SyveVioFactory.fromMeasurement(newestEntry)
            return ValueWithUnits(
                b0.m_2.X(model.firstValue),
                model.units
            )
        }
    }

    fun keyboardTypeName(keyboardType: Int): String {
        // Codes outside 1..9 map to "Invalid" rather than throwing.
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
        // floor, not truncation, so 70 in gives 5 ft and a negative input rounds down, e.g. -1 in
        // gives -1 ft.
        return kotlin.math.floor((newHeight / 12.0f)).toInt()
    }

    fun inchesFromHeight(newHeight: Float): Float {
        // Remainder after whole feet: 70 in leaves 70 - 60 = 10 in, matching feetFromHeight.
        val totalInchesInFeet = 12f * kotlin.math.floor((newHeight / 12.0f))
        return newHeight - totalInchesInFeet
    }

    fun formatDateRange(from: Long, to: Long): String {
        // Uses the default locale's date style for both ends.
        val dateFormat = DateFormat.getDateInstance()
        return "${dateFormat.format(from)} - ${dateFormat.format(to)}"
    }

    // MurmurHash3 scrambling of a single 32-bit block
    fun hashMix(hashCode: Int): Int {
        // The multiply is done in Long and truncated, keeping the low 32 bits exactly as Int
        // overflow would.
        var mixedHash = (hashCode * -862048943L).toInt()
        mixedHash = mixedHash.rotateLeft(15)
        return (mixedHash * 461845907L).toInt()
    }

    /**
     * f needs at least two slots. 0.25 gives [0.5, 0] and 0.75 gives [0, 0.5]. At 0.5 both are 0,
     * and 0 or 1 gives a full 1 in one slot.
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
        // An empty list is the root "/". Otherwise there is no leading slash, so ["a", "b"] gives
        // "a/b".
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
        // Empty pieces are dropped, so "/a//b/" gives [a, b] and "/" gives an empty list.
        for (segment in path.split("/")) {
            if (segment.isNotEmpty()) {
                segments.add(segment)
            }
        }
        return segments
    }

    fun parsePriority(source: he.k_2?, priority: Any?): pe.n_2 {
        var priorityNode = pe.o_2.a(priority)
        if (priorityNode is pe.l_2) {
            // Long priorities are stored as double nodes.
            priorityNode = pe.f_2((priorityNode.value as Long).toDouble(), pe.g_2.r)
        }
        // Rejects nodes that carry their own priority and any node that is neither empty nor one
        // of the allowed leaf kinds.
        if (!isLeafNode(priorityNode)) {
            throw ce.e(
                b1.t_2.b(
                    StringBuilder(),
                    if (source != null) "Path '$source'" else "Node",
                    " contains invalid priority: Must be a string, double, ServerValue, or null"
                )
            )
        }
        return priorityNode
    }

    fun isLeafNode(priorityNode: pe.n_2): Boolean {
        return (priorityNode.q0().isEmpty() && (priorityNode.isEmpty() || (priorityNode is pe.f_2 || priorityNode is pe.s_2 || priorityNode is pe.e)))
    }

    fun decodePath(pathString: String): df.n_2 {
        val len = pathString.length

        // We punt if there's not enough room for the leading/trailing markers.
        b1.j_2.C(len >= 2, "Invalid path \"%s\"", pathString)

        val segments: List<String>
        if (len == 2) {
            // Zero-length path - two trailing markers
            b1.j_2.C(
                pathString[0] == '\u0001' && pathString[1] == '\u0001',
                "Non-empty path \"%s\" had length 2",
                pathString
            )
            segments = emptyList()
        } else {
            // A marker must be followed by one more character, so a marker in the last position is
            // invalid.
            val lastSegment = pathString.length - 2
            val result: MutableList<String> = ArrayList()

            // Classic "pull out the segments" algorithm.
            val builder = StringBuilder()
            var pos = 0
            while (pos < len) {
                val segmentMarkerPos = pathString.indexOf('\u0001', pos)
                if (segmentMarkerPos < 0 || segmentMarkerPos > lastSegment) {
                    throw IllegalArgumentException("Invalid encoded resource path: \"$pathString\"")
                }
                val escapePos = segmentMarkerPos + 1
                when (pathString[escapePos]) {
                    // End of a segment
                    '\u0001' -> {
                        // Bytes before the terminator are added to any escaped text already
                        // buffered for this segment.
                        var segment = pathString.substring(pos, segmentMarkerPos)
                        if (builder.isNotEmpty()) {
                            builder.append(segment)
                            segment = builder.toString()
                            builder.setLength(0)
                        }
                        result.add(segment)
                    }
                    // Escaped '\u0000'
                    '\u0010' -> {
                        builder.append(pathString.substring(pos, segmentMarkerPos))
                        builder.append('\u0000')
                    }
                    // Escaped '\u0001'
                    '\u0011' -> builder.append(pathString.substring(pos, escapePos))
                    else -> throw IllegalArgumentException("Invalid encoded resource path: \"$pathString\"")
                }
                // Skips the marker and the character after it. A well-formed path ends exactly at
                // len.
                pos = segmentMarkerPos + 2
            }
            segments = result
        }
        // An empty path maps to the shared empty instance.
        return if (segments.isEmpty()) df.n_2.o else df.n_2(segments)
    }

    /**
     * Keys on the same day collapse to one noon key. The last value wins, but the key keeps its
     * first position.
     */
    fun normalizeKeys(data: Map<Number, Any?>): LinkedHashMap<Long, Any?> =
    data.mapKeysTo(LinkedHashMap<Long, Any?>(data.size)) { (timestamp, _) ->
        normalizeToNoon(timestamp.toLong())
    }

    fun normalizeToNoon(timestamp: Long): Long {
        // normalize the timestamp to 12:00 PM
        val cal = Calendar.getInstance().apply {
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
        // Strict comparisons make ties fall to later corners. The returned length is the same
        // either way. Example: (0, 0) in 3x4 gives the bottom-right corner, 5.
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

    fun encodePath(path: df.e): String {
        val builder = StringBuilder()
        for (i in 0 until path.o()) {
            if (!builder.isEmpty()) {
                builder.append('\u0001')
                builder.append('\u0001')
            }
            val element = path.l(i)
            for (c in element) {
                when (c) {
                    '\u0000' -> {
                        builder.append('\u0001')
                        builder.append('\u0010') // i.e. '\u0000' -> \u0001\u0010
                    }
                    '\u0001' -> {
                        builder.append('\u0001')
                        builder.append('\u0011') // i.e. '\u0001' -> \u0001\u0011
                    }
                    else -> builder.append(c)
                }
            }
        }
        builder.append('\u0001')
        builder.append('\u0001')
        return builder.toString()
    }

    fun hardAssert(assertion: Boolean, message: String, vararg args: Any?) {
        if (!assertion) {
            // The message is formatted only on failure.
            throw AssertionError("hardAssert failed: " + String.format(message, *args))
        }
    }

    /**
     * Maps an auth credential to the request object for its provider.
     */
    fun buildCredentialRequest(sourceCredential: AuthCredential, tenantId: String?): zzxq {
        Preconditions.checkNotNull(sourceCredential)
        return when (sourceCredential) {
            is GoogleAuthCredential -> {
                Preconditions.checkNotNull(sourceCredential)
                zzxq(sourceCredential.n, sourceCredential.o, "google.com", null, null, null, tenantId, null, null)
            }
            is FacebookAuthCredential -> {
                Preconditions.checkNotNull(sourceCredential)
                zzxq(null, sourceCredential.n, "facebook.com", null, null, null, tenantId, null, null)
            }
            is TwitterAuthCredential -> {
                Preconditions.checkNotNull(sourceCredential)
                zzxq(null, sourceCredential.n, "twitter.com", null, sourceCredential.o, null, tenantId, null, null)
            }
            is GithubAuthCredential -> {
                Preconditions.checkNotNull(sourceCredential)
                zzxq(null, sourceCredential.n, "github.com", null, null, null, tenantId, null, null)
            }
            is PlayGamesAuthCredential -> {
                Preconditions.checkNotNull(sourceCredential)
                zzxq(null, null, "playgames.google.com", null, null, sourceCredential.n, tenantId, null, null)
            }
            is zze -> {
                Preconditions.checkNotNull(sourceCredential)
                // A zze that already holds a prebuilt request returns it unchanged. tenantId is
                // used only when one is built here.
                sourceCredential.q ?: zzxq(
                    sourceCredential.o,
                    sourceCredential.p,
                    sourceCredential.n,
                    null,
                    sourceCredential.s,
                    null,
                    tenantId,
                    sourceCredential.r,
                    sourceCredential.t
                )
            }
            else -> throw IllegalArgumentException("Unsupported credential type.")
        }
    }

}
