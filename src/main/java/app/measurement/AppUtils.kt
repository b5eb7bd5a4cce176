/*
 * Gathers unrelated helpers: static functions for resource names, cached navigator names,
 * sync-permission state, version parsing, header merging, tree search, geometry, parenthesis
 * matching and chart series built from measurement events. The open class also implements many
 * callback interfaces, most with fixed results or empty bodies. The only state shared across calls
 * is the navigator-name map and the reflective View field that setViewVisibility loads once and
 * reuses. setCardElevation writes the background fields and then always calls updateCardPadding,
 * so padding follows the values just stored.
 */
package app.measurement

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.cardview.widget.CardView
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import coil.memory.MemoryCache
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.photos.FirebasePhoto
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import app.metrics.model.SyveVioUiModel
import app.metrics.model.EventUiModel
import app.calculations.store.CalculationWithEvents
import app.measurement2.TrackedMeasurement
import app.fit.WeightImportExportMaps
import app.analytics.MembershipTier
import app.gallery.PermissionState
import googlefit.dao.Weight
import java.lang.reflect.Field
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.ceil
import org.xmlpull.v1.XmlPullParserException

open class AppUtils : dh.i_2, d2.e_2, f5.c_2, m9.a_2, n6.l_2, RewardItem, Continuation<Any?, Any?>, o6.f_2, rk.b0_2,
    w4.j_2, x4.d_2, o.a_2, uf.a_2, x3.b_2 {

    companion object {
        /**
         * Set after the first reflective lookup of mViewFlags, whether it found the field or not,
         * so a failed lookup is never retried and a null viewFlagsField makes setViewVisibility do
         * nothing.
         */
        @JvmField
        var viewFlagsFieldLoaded = false

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var instance: AppUtils? = null

        /**
         * Larger ids are looked up by full resource name and fall back to the decimal string on
         * Resources.NotFoundException; zero and negative ids take the numeric path too.
         */
        @JvmStatic
        fun getResourceNameOrId(resId: Int, context: Context): String =
            if (resId <= 0xFFFFFF) resId.toString() // Values without a package id are shown as plain numbers
            else try {
            context.resources.getResourceName(resId)
        } catch (e: Resources.NotFoundException) {
            resId.toString()
        }

        /**
         * Memoizes the s4.p0_2 annotation value per class in the shared map, so reflection runs
         * once per class; a missing or empty value throws and caches nothing, so that class fails
         * again on every call.
         */
        @JvmStatic
        fun getNavigatorName(klass: Class<*>): String {
            val cache = r0_2Cache()
            var name: String? = cache[klass]
            if (name == null) {
                val navigatorName = klass.getAnnotation(s4.p0_2::class.java)
                name = navigatorName?.value
                if (name == null || name.length <= 0) {
                    throw IllegalArgumentException("No @Navigator.Name annotation found for ${klass.simpleName}")
                }
                cache[klass] = name
            }
            return name
        }

        private fun r0_2Cache() = s4.r0_2.b

        /**
         * The first match wins: no user or user.Q0() gives GONE, fit data gives ENABLED, and any
         * photo whose downloadUrl fails ak.m_2.J0 gives SHOW_EXPLANATION; only then does the tier
         * decide. Example: Q0 false, no fit data, no photos and tier NONE give DISABLED.
         */
        @JvmStatic
        fun getSyncStatus(user: FirebaseUser?, userPurchaseStatus: MembershipTier, photos: List<FirebasePhoto>, hasFitData: Boolean): PermissionState {
            cm.c_2.a("Checking sync status: $user $userPurchaseStatus $photos $hasFitData")
            if (user == null) {
                return PermissionState.GONE
            }

            if (user.Q0()) {
                return PermissionState.GONE
            } else if (hasFitData) {
                return PermissionState.ENABLED
            } else if (photos.any { !ak.m_2.J0(it.downloadUrl) }) {
                return PermissionState.SHOW_EXPLANATION
            } else {
                return if (userPurchaseStatus != MembershipTier.NONE) {
                    PermissionState.ENABLED
                } else {
                    PermissionState.DISABLED
                }
            }
        }

        /**
         * Returns true unless [headerName] is a hop-by-hop header.
         */
        @JvmStatic
        fun isHopByHopHeader(headerName: String): Boolean {
            // Each name is passed with headerName to ak.m_2.B0 and negated, so the result is true
            // only when all eight calls return false; mergeHeaders uses it for both lists.
            return !ak.m_2.B0("Connection", headerName) &&
                    !ak.m_2.B0("Keep-Alive", headerName) &&
                    !ak.m_2.B0("Proxy-Authenticate", headerName) &&
                    !ak.m_2.B0("Proxy-Authorization", headerName) &&
                    !ak.m_2.B0("TE", headerName) &&
                    !ak.m_2.B0("Trailers", headerName) &&
                    !ak.m_2.B0("Transfer-Encoding", headerName) &&
                    !ak.m_2.B0("Upgrade", headerName)
        }

        /**
         * Symbols are excluded: '-' and '(' give true, while '+' (MATH_SYMBOL) and '$'
         * (CURRENCY_SYMBOL) give false; c is a code point, so supplementary characters are
         * classified too.
         */
        @JvmStatic
        fun isPunctuation(c: Int): Boolean {
            when(Character.getType(c)) {
                Character.OTHER_PUNCTUATION.toInt(), Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
                Character.FINAL_QUOTE_PUNCTUATION.toInt(), Character.DASH_PUNCTUATION.toInt(),
                Character.CONNECTOR_PUNCTUATION.toInt(), Character.START_PUNCTUATION.toInt(),
                Character.END_PUNCTUATION.toInt() -> return true
                else -> return false
            }
        }

        @JvmStatic
        fun parseVersion(versionString: String?): r5.g_2? {
            if (versionString == null || ak.m_2.J0(versionString)) {
                return null
            }
            // Minor and patch are required, so "1.2" yields null. "2.10.3-beta" gives (2, 10, 3,
            // "beta"), and a part too large for Int makes toInt throw NumberFormatException.
            val versionPattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
            val method = versionPattern.matcher(versionString)
            if (!method.matches()) {
                return null
            }
            val major = method.group(1)?.toInt() ?: return null
            val minor = method.group(2)?.toInt() ?: return null
            val bugfix = method.group(3)?.toInt() ?: return null
            val prerelease = method.group(4) ?: ""
            return r5.g_2(major, minor, bugfix, prerelease)
        }

        /**
         * Depth-first over parentGroup's children, skipped when parentGroup.t() is true; each
         * child is tested with mutableList.b and nested kf.i_2 groups are searched before the next
         * sibling. A true result is built only when singleItemMatching is set, and the first hit
         * at any depth ends the search.
         */
        @JvmStatic
        fun findItem(
            factory: kf.f_2,
            droppingLayoutTimestamp: Int,
            parentGroup: kf.i_2,
            mutableList: qf.a_2,
            singleItemMatching: Boolean
        ): qf.j_2 {
            if (!parentGroup.t()) {
                val iterator = parentGroup.g().iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (mutableList.b(factory, next as kf.m_2, -1)) {
                        if (singleItemMatching) {
                            return qf.j_2(true, next, null)
                        }
                    }
                    if (next is kf.i_2) {
                        val result = findItem(factory, droppingLayoutTimestamp, next, mutableList, singleItemMatching)
                        if (result.a as Boolean) {
                            return result
                        }
                    }
                }
            }
            return qf.j_2(false, null, null)
        }

        /**
         * Returns key's index when present; otherwise it takes the bitwise complement of
         * indexOfKey's result and subtracts one. Example: keys 10, 20, 30 and key 25 give -3, then
         * 2, then 1 (key 20); key 5 gives -1.
         */
        @JvmStatic
        fun indexOfOrInsertion(sparseArray: SparseArray<*>, key: Int): Int {
            val index = sparseArray.indexOfKey(key)
            return if (index >= 0) index else index.inv() - 1
        }

        /**
         * action gets an x3.g_2 holding callbacks and the empty list, then each lambda added to it
         * runs in order. A failure does not stop the loop: the first Throwable is kept, later ones
         * are passed with it to e0.l1_2.u, and the first is thrown at the end.
         */
        @JvmStatic
        suspend fun invokeAllSuspending(utils: AppUtils, callbacks: List<*>, action: x3.z_2) {
            val suspending = ArrayList<suspend () -> Unit>()
            val data = x3.g_2(callbacks, suspending, null)
            action.a(data)
            var failure: Throwable? = null
            for (suspend in suspending) {
                try {
                    suspend()
                } catch (e: Throwable) {
                    when (val original = failure) {
                        null -> failure = e
                        else -> e0.l1_2.u(original, e)
                    }
                }
            }
            val error = failure
            if (error != null) {
                throw error
            }
        }

        /**
         * Clamps byteCount to 4096..1048576: 100 gives 4096, 50000 stays, 2000000 gives 1048576.
         */
        @JvmStatic
        fun createBuffer(byteCount: Int): og.w_2 {
            val coerceAtLeast = 4096.coerceAtLeast(byteCount)
            val limit = 1048576.coerceAtMost(coerceAtLeast)
            return og.w_2(wk.g_2(), limit)
        }

        /**
         * The six values act as three x, y points, and the shoelace formula gives their triangle's
         * absolute area: [0, 0, 4, 0, 0, 3] gives 12 / 2 = 6, and collinear points give 0.
         */
        @JvmStatic
        fun computeTransformArea(matrix: FloatArray): Float {
            val m00 = matrix[0]
            val m01 = matrix[1]
            val m10 = matrix[2]
            val m11 = matrix[3]
            val tx = matrix[4]
            val ty = matrix[5]
            val area = (m10 * ty + (m01 * tx + m00 * m11) - m11 * tx - m01 * m10 - m00 * ty) / 2.0f
            return if (area < 0) -area else area
        }

        /**
         * 2x2 determinant of rows (v1, v2) and (v3, v4); 1, 2, 3, 4 gives -2.
         */
        @JvmStatic
        fun determinant(v1: Float, v2: Float, v3: Float, v4: Float): Float {
            return v1 * v4 - v2 * v3
        }

        /**
         * A set type must equal expectedType or the parse fails with value.data in the message;
         * null resolves to expectedType.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun resolveType(value: TypedValue, type: s4.n0_2?, expectedType: s4.h0, parserName: String, attributeName: String): s4.n0_2 {
            if (type != null && type != expectedType) {
                throw XmlPullParserException(
                    "Type is $parserName but found $attributeName: " + value.data)
            }
            return type ?: expectedType
        }

        /**
         * Response-derived entries come first, in order, then network ones, so a name passing both
         * tests gets an entry from each list.
         */
        @JvmStatic
        fun mergeHeaders(responseHeaders: kk.s_2, networkHeaders: kk.s_2): kk.s_2 {
            val result = kk.r_2()
            for (index in 0 until responseHeaders.size()) {
                val fieldName = responseHeaders.e(index)
                val valueString = responseHeaders.m(index)
                if (ak.m_2.B0("Warning", fieldName) && ak.m_2.Z0(valueString, "1", false)) {
                    continue // Drop 100-level freshness warnings.
                }
                // A response entry is kept if its name is one of the three Content-* names,
                // isHopByHopHeader returns true for it, or networkHeaders.d finds nothing for it.
                if (ak.m_2.B0("Content-Length", fieldName) || ak.m_2.B0("Content-Encoding", fieldName) ||
                    ak.m_2.B0("Content-Type", fieldName) || !isHopByHopHeader(fieldName) ||
                    networkHeaders.d(fieldName) == null) {
                    result.a(fieldName, valueString)
                }
            }
            // Network entries are added only for names other than the three Content-* names for
            // which isHopByHopHeader returns true.
            for (index in 0 until networkHeaders.size()) {
                val fieldName = networkHeaders.e(index)
                if (!ak.m_2.B0("Content-Length", fieldName) && !ak.m_2.B0("Content-Encoding", fieldName) &&
                    !ak.m_2.B0("Content-Type", fieldName) && isHopByHopHeader(fieldName)) {
                    result.a(fieldName, networkHeaders.m(index))
                }
            }
            return result.c()
        }

        /**
         * For a pi.a_2, its c flag keeps it as is or swaps in g(1), and u.j_2.g of b picks the
         * case. 0 or 1 with source.M().x set give OUT_VARIANCE of erasedUpperBound if J0().c() is
         * non-empty, else rj.k1_2.l; without that flag, INVARIANT from hj.d_2.e(source). 2 gives
         * INVARIANT of erasedUpperBound; others throw. Non-pi.a_2 attributes get OUT_VARIANCE.
         */
        @JvmStatic
        fun eraseTypeParameter(
            source: ci.z0_2,
            typeAttr: rj.c_2,
            typeParameterUpperBoundEraser: rj.b1_2,
            erasedUpperBound: rj.a0_2
        ): rj.j0 {
            if (typeAttr is pi.a_2) {

                val typeParameter = typeAttr.c.let { if (it) typeAttr else typeAttr.g(1) }

                return when (u.j_2.g(typeParameter.b)) {
                    0, 1 -> {
                        if (source.M().x) {
                            val typeSubstitution = erasedUpperBound.J0().c()
                            if (typeSubstitution.isNotEmpty()) {
                                rj.j0(erasedUpperBound, rj.n1_2.OUT_VARIANCE)
                            } else {
                                rj.k1_2.l(source, typeParameter)
                            }
                        } else {
                            rj.j0(hj.d_2.e(source).n(), rj.n1_2.INVARIANT)
                        }
                    }
                    2 -> rj.j0(erasedUpperBound, rj.n1_2.INVARIANT)
                    else -> throw androidx.datastore.preferences.protobuf.q1_2(0)
                }
            } else {
                return rj.j0(erasedUpperBound, rj.n1_2.OUT_VARIANCE)
            }
        }

        /**
         * Apart from exact equality, current must be one outer parenthesis pair whose inside,
         * after ak.m_2.i1, equals rootsDir. "(a)(b)" fails because depth reaches 0 at the third
         * character, "((x)" ends at depth 1, and "(abc)" compares i1 of "abc".
         */
        @JvmStatic
        fun matchesParenthesized(current: String, rootsDir: String?): Boolean {
            if(current == rootsDir)
                return true

            if(current.length == 0) {
                return false
            }

            var parenDepth = 0
            var i = 0

            while(i < current.length) {
                val character = current[i++]
                // i is already incremented, so i == 1 means the first character.
                if(i == 1 && character != '(' ) {
                    return false
                }

                if(character == '(') {
                    parenDepth++
                } else if (character == ')') {
                    // The outermost parenthesis may only close at the last character.
                    if(--parenDepth == 0 && i != current.length) {
                        return false
                    }
                }
            }

            if(parenDepth != 0)
                return false

            return ak.m_2.i1(current.substring(1, current.length - 1)).toString() == rootsDir
        }

        /**
         * Keeps events with start <= timeStamp <= end in their original order; the last argument
         * is always false.
         */
        @JvmStatic
        fun buildRangeSeries(calculation: CalculationWithEvents, start: Long, end: Long): SyveVioUiModel {
            val matching = calculation.events.filter {
                val timeStamp = it.timeStamp
                start <= timeStamp && timeStamp <= end
            }

            return SyveVioUiModel(
                calculation.calculation.name,
                calculation.calculation.units,
                matching.map { EventUiModel(it.timeStamp, it.value)},
                false
            )
        }

        /**
         * Compares [existingGoogleFitData] with [list]: returns the stored entries that have no equal entry in [list],
         * the entries of [list] whose value differs from the stored one, and the stored unit type.
         *
         * @param existingGoogleFitData Previously stored data.
         * @param list Current data.
         */
        @JvmStatic
        fun buildFilteredEntries(
            existingGoogleFitData: TrackedMeasurement?,
            list: List<Weight>,
        ): WeightImportExportMaps {
            val deleted = ArrayList<Weight>()
            // lbs (4) or stone (6) factor: the stored values are in the user's unit, list is in kilograms
            val factor = when (existingGoogleFitData?.let { u.j_2.g(it.unitType()) }) {
                4 -> 2.204623f
                6 -> 0.157473f
                else -> 1f
            }
            // Stored values are divided by factor and compared by exact Float equality, so
            // 220.4623 lbs becomes about 100 kg and is kept only if a list entry at that timestamp
            // equals that exact Float; an unmatched entry is added to deleted, converted the same
            // way.
            existingGoogleFitData?.eventList?.forEach { (timeStamp, value) ->
                val filteredAppData = list.filter { it.timeStamp == timeStamp && it.value == value!! / factor }
                if (filteredAppData.isEmpty()) {
                    deleted.add(
                        Weight(timeStamp!!, when(u.j_2.g(existingGoogleFitData.unitType())) {
                            4 -> value!! / 2.204623f // lbs
                            6 -> value!! / 0.157473f // stone
                            else -> value!!
                        }, true)
                    )
                }
            }

            val added = LinkedHashMap<Long, Float>()
            list.forEach {
                val existing = existingGoogleFitData?.eventList?.get(it.timeStamp)
                // A timestamp absent from the stored map gives null, which never equals the Float,
                // so it is added; with no stored data, all of list is added.
                if (existing?.div(factor) != it.value) {
                    added[it.timeStamp] = it.value
                }
            }
            return WeightImportExportMaps(deleted, added, existingGoogleFitData?.unitType() ?: 8)
        }

        /**
         * Keys that ak.l_2.v0 cannot parse become -2, which falls outside ranges starting at -1 or
         * higher; kept entries keep the map's iteration order.
         */
        @JvmStatic
        fun toTimeRangeSeries(
            measurement: Measurement,
            start: Long,
            end: Long
        ): SyveVioUiModel {

            val filtered = measurement.eventList.filter {
                val parsedTime = ak.l_2.v0(it.key) ?: -2L
                start <= parsedTime && parsedTime <= end
            }

            val model = filtered.map { EventUiModel(it.key.toLong(), it.value.toFloat()) }

            return SyveVioUiModel(
                measurement.name,
                model,
                measurement.units,
            )
        }

        /**
         * The range -1..Long.MAX_VALUE keeps every key parsing to -1 or more.
         */
        @JvmStatic
        fun toSeries (measurement: Measurement): SyveVioUiModel =
            toTimeRangeSeries(measurement, -1 , Long.MAX_VALUE
            )
    }

    constructor(context: Context) {
        val appContext = context.applicationContext
    }

    constructor(values: IntArray, animator: ValueAnimator)

    constructor()

    fun computeScale(preWidth: Float, postWidth: Float): Float {
        return 1.0f
    }

    /**
     * The background in holder.x is marked with b(null) and invalidated only when elevation or
     * either card flag changed, so identical values skip the redraw.
     */
    fun setCardElevation(holder: androidx.appcompat.widget.b0_2, elevation: Float) {
        val background: r.a_2 = holder.x as r.a_2
        val useCompatPadding = (holder.y as CardView).useCompatPadding
        val preventCornerOverlap = (holder.y as CardView).preventCornerOverlap
        if (elevation != background.e || background.f != useCompatPadding
            || background.g != preventCornerOverlap
        ) {
            background.e = elevation
            background.f = useCompatPadding
            background.g = preventCornerOverlap
            background.b(null)
            background.invalidateSelf()
        }
        // Runs on every call because padding depends on the values just written.
        updateCardPadding(holder)
    }

    /**
     * Resets the view visibility by forcing the internal {@code mViewFlags} field to the desired value.
     */
    fun setViewVisibility(visibility: Int, view: View) {
        if (!viewFlagsFieldLoaded) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField?.isAccessible = true
            } catch (e: NoSuchFieldException) {
                // Do nothing
            }
            viewFlagsFieldLoaded = true
        }

        // Reset the visibility field if we were able to find it through reflection.
        (viewFlagsField)?.let {
            try {
                val mask = 0x0000000C
                val oldViewFlags = it.getInt(view)
                // Clears the mask bits and ORs in visibility: old 0x1C with visibility 0x8 gives
                // 0x10 | 0x8 = 0x18.
                val newViewFlags = visibility or (oldViewFlags and mask.inv())
                it.setInt(view, newViewFlags)
            } catch (e: IllegalAccessException) {
                // Do nothing
            }
        }
    }

    /**
     * Without compat padding all sides are 0; otherwise the results of r.b_2.a and r.b_2.b,
     * computed from elevation, background.a and the overlap flag, are rounded up (3.2 becomes 4)
     * and passed as (y, x, y, x).
     */
    fun updateCardPadding(holder: androidx.appcompat.widget.b0_2)  {
        if (!(holder.y as CardView).useCompatPadding) {
            holder.m(0, 0, 0, 0)
            return
        } else {
            val background: r.a_2 = holder.x as r.a_2
            val elevation: Float = background.e
            val a: Float = background.a
            val y = ceil(r.b_2.a(elevation, a, (holder.y as CardView).preventCornerOverlap).toDouble())
                .toInt()
            val x = ceil(r.b_2.b(elevation, a, (holder.y as CardView).preventCornerOverlap).toDouble())
                .toInt()
            holder.m(y, x, y, x)
        }
    }

    /**
     * Returns a one-entry d2.d_2 wrapping the default Locale as it is at call time.
     */
    override fun a(): d2.d_2 {
        val locale = Locale.getDefault()
        val platformLocale = d2.a_2(locale)
        val list = bk.a0_2.N0(d2.c_2(platformLocale))
        return d2.d_2(list)
    }

    /**
     * Null returns null and an empty list returns an empty ArrayList; a non-empty list ends in
     * NullPointerException.
     */
    override fun apply(input: Any?): Any? {
        val list = input as List<*>?
        var result: ArrayList<Any?>? = null
        if (list != null) {
            result = ArrayList(list.size)
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                // Non-empty lists are not supported.
                a1.e_2.r(iterator.next())
                throw NullPointerException()
            }
        }
        return result
    }

    /**
     * b always returns null, and f, c and d keep nothing, so lookups never hit.
     */
    override fun b(key: MemoryCache.Key): n6.c_2? {

        return null
    }

    override fun c(byteCount: Int) {

    }

    override fun d() {

    }

    override fun e(configuration: f5.b_2): f5.d_2 {
        return g5.f_2(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e)
    }

    override fun f(key: MemoryCache.Key, value: Bitmap, extras: Map<String, Any>, byteCount: Int) {}

    override fun g(): Boolean {
        return true
    }

    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    override fun h() {

        return
    }

    /**
     * null and zero-length text both show R.string.not_set; any other Preference type makes the
     * cast throw.
     */
    override fun i(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        return if (TextUtils.isEmpty(editTextPreference.o0)) {
            editTextPreference.w.getString(R.string.not_set)
        } else {
            editTextPreference.o0
        }
    }

    override fun j(index: Int, result: Any?) {

    }

    override fun k() {

        return
    }

    override fun l(languageTag: String): d2.a_2 {
        return d2.a_2(Locale.forLanguageTag(languageTag))
    }

    override fun shutdown() {

    }

    /**
     * Failures are only logged; null comes back either way, so errors do not reach the
     * continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {

        if (!task.isSuccessful) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }

        return null
    }
}
