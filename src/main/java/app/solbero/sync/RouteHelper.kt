/*
 * Groups unrelated stateless helpers in one singleton: an HTTP method check, conversion between
 * descriptor strings and sj.m_2 values, fitness DataSet lookup and Task awaiting, copying record
 * data into n3.g_2 requests, and buffer sizing for the interfaces it implements. applyMeasurement
 * and applyHeaderState both gather flagged child records and call isCloseEnough to decide which
 * argument slot gets the count. parseDescriptor and toDescriptor are inverses for the three sj.m_2
 * kinds.
 */
package app.solbero.sync

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.tasks.Task
import kotlin.coroutines.suspendCoroutine

object RouteHelper : eg.j_2<Any>, qh.p3_2 {

    /**
     * Built once, when the object is first used.
     */
    val CLOSED_STATUS = gl.t_2("CLOSED")

    /**
     * The comparison is case-sensitive, so "get" or "head" returns true; only the exact upper-case
     * names return false.
     */
    fun hasRequestBody(method: String): Boolean {
        return method != "GET" && method != "HEAD"
    }

    /**
     * An empty string throws at representation[0]. Example: "[Ljava/lang/String;" takes the '['
     * branch, recurses on "Ljava/lang/String;", and wraps b_2("java/lang/String") in a_2.
     */
    fun parseDescriptor(representation: String): sj.m_2 {
        val c = representation[0]
        // Primitive matches are tried before the when below, so they take precedence over the 'V',
        // '[' and object branches.
        val primitiveType = hk.c_2.values().find { it.h()[0] == c }
        if (primitiveType != null) {
            return sj.m_2.c_2(primitiveType)
        }

        return when(c) {
            'V' -> sj.m_2.c_2(null)
            '[' -> {
                val remaining = representation.substring(1)
                val nextType = parseDescriptor(remaining)
                sj.m_2.a_2(nextType)
            }
            else -> {
                if (c == 'L') {
                    // the result is not used, the descriptor is not rejected
                    representation.endsWith(';')
                }
                // Drops only the first and last characters, so "Lfoo/Bar;" becomes "foo/Bar".
                sj.m_2.b_2(representation.substring(1, representation.length - 1))
            }
        }
    }

    /**
     * Returns the first match in list order, or null when the list is empty or nothing matches.
     */
    fun findDataSet(dataSets: List<DataSet>, dataType: DataType): DataSet? {
        for (dataSet in dataSets) {
            if (dataSet.dataType == dataType) {
                return dataSet
            }
        }
        return null
    }

    /**
     * True when either lookup on record.f() returns a non-null value.
     */
    fun isTrackable(record: v1.q_2): Boolean {
        return v1.l_2.a(record.f(), v1.s_2.f_4) != null ||
                v1.l_2.a(record.f(), v1.s_2.e_3) != null
    }

    fun applyMeasurement(request: n3.g_2, record: v1.q_2) {
        // When this lookup succeeds, its a and b values are passed straight through and the child
        // records are not examined.
        val timingData = v1.l_2.a(record.f(), v1.s_2.f_4)
        if (timingData != null) {
            request.l( n3.g_2.b_2.a(timingData.a, timingData.b, 0))
        }
        else {
            val subrecords = ArrayList<v1.q_2>()

            if (v1.l_2.a(record.f(), v1.s_2.e_3) != null) {
                val samples = record.e(false)
                for (sample in samples) {
                    if (sample.f().c(v1.s_2.w)) {
                        subrecords.add(sample)
                    }
                }
            }

            // With no flagged children the request is left unchanged. Example: three flagged
            // children give (1, 3, 0) when isCloseEnough is true and (3, 1, 0) otherwise; a single
            // child always gives (1, 1, 0).
            if (subrecords.isNotEmpty())
            {
                val isCloseEnough = RouteHelper.isCloseEnough(subrecords)
                request.l(
                    n3.g_2.b_2.a(
                        if (isCloseEnough) 1 else subrecords.size,
                        if (isCloseEnough) subrecords.size else 1,
                        0
                    )
                )
            }

        }
    }

    /**
     * The request can receive two m calls: one from the branch below and one from the header
     * branch.
     */
    fun applyHeaderState(
        request: n3.g_2,
        record: v1.q_2
    ) {
        val startedData = v1.l_2.a(record.f(), v1.s_2.g_4)
        if (startedData != null) {
            request.m(
                n3.g_2.c_2.a(
                    0,
                    0,
                    0,
                    0,
                    false,
                (record.f().n[v1.s_2.w] ?: s1.b_2.n.invoke()) as Boolean
                )
            )
        }

        val header = record.g()

        if (header != null)
        {
            if (
                v1.l_2.a(header.f(), v1.s_2.e_3) != null
            ) {
                val timingData = v1.l_2.a(header.f(), v1.s_2.f_4)

                // Proceeds only when the header's timing data is absent or both of its values are
                // non-negative, and the record itself carries the flag.
                if ((timingData == null || (timingData.a >= 0 && timingData.b >= 0))
                    && record.f().c(v1.s_2.w)
                ) {
                    var shown = 0
                    val subrecords = ArrayList<v1.q_2>()

                    for (sibling in header.e(false)) {
                        if (sibling.f().c(v1.s_2.w)) {
                            subrecords.add(sibling)

                            // Counts flagged siblings ordered before this record by G. Example:
                            // flagged siblings with G 0, 1 and 2, and the record at 2, give shown
                            // = 2.
                            if (sibling.c_4.G < record.c_4.G) {
                                shown++
                            }
                        }
                    }

                    if (subrecords.isNotEmpty()) {
                        val isCloseEnough = RouteHelper.isCloseEnough(subrecords)

                        // Close siblings give (0, 1, shown, 1); otherwise (shown, 1, 0, 1).
                        request.m(
                            n3.g_2.c_2.a(
                                if (isCloseEnough) {
                                    0
                                } else {
                                    shown
                                },
                                1,
                                if (isCloseEnough) {
                                    shown
                                } else {
                                    0
                                },
                                1,
                                false,
                            (record.f().n[v1.s_2.w] ?: s1.a_2.n.invoke()) as Boolean
                            )
                        )
                    }
                }
            }
        }
    }

    // Sums the absolute offsets between neighbouring records; true when that sum is wider than it is tall
    fun isCloseEnough(subrecords: ArrayList<v1.q_2>) =
        if (subrecords.size < 2) {
            // Zero or one record counts as close, so no reduce runs on an empty interval list.
            true

        } else {
            // n records give n - 1 windows, so with at least two there is always at least one
            // element for reduce to start from.
            val intervals: List<a1.c_2> = subrecords.windowed(2) { pair ->
                a1.c_2(
                    androidx.activity.m_2.h(
                        Math.abs(a1.c_2.c(pair[0].d().a()) - a1.c_2.c(pair[1].d().a())),
                        Math.abs(a1.c_2.d(pair[0].d().a()) - a1.c_2.d(pair[1].d().a()))
                    )
                )
            }

            val n = intervals.reduce { left, right ->
                    a1.c_2(a1.c_2.g(left.a, right.a))
                }.a

            val res = a1.c_2.c(n)
            a1.c_2.d(n) < res
        }

    /**
     * Both listeners are registered before suspension, and the coroutine resumes only when one of
     * them resumes the continuation. suspendCoroutine does not react to cancellation.
     */
    suspend fun awaitTask(task: Task<*>): Any = suspendCoroutine { continuation ->
        task.let {
            it.addOnSuccessListener(FitnessReadSuccessListener(continuation))
            it.addOnFailureListener(FitnessReadFailureListener(continuation))
        }
    }

    fun toDescriptor(type: sj.m_2): String {
        return when (type) {
            is sj.m_2.a_2 -> "[" + toDescriptor(type.i)
            is sj.m_2.b_2 -> "L" + type.i + ";"
            is sj.m_2.c_2 -> type.i?.h() ?: "V"
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun Q(): Any {
        // Returns a new instance on each call.
        return eg.i_2<Any>()
    }

    // Capacity is clamped to the range 4096..1048576
    override fun a(size: Int): rh.m_2 {
        // Example: 100 becomes 4096, and 2000000 becomes 1048576.
        val value = Math.max(4096, size)
        val bufferSize = Math.min(1048576, value)

        return rh.m_2(vl.e(), bufferSize)
    }

    fun toDescriptorString(type: Any?): String {
        // A null argument, or any value that is not an sj.m_2, fails the cast and throws.
        return RouteHelper.toDescriptor(type as sj.m_2)
    }

    fun objectTypeOf(internalName: String): sj.m_2.b_2 {
        // Stores the name unchanged, so pass it without the leading L and trailing semicolon.
        return sj.m_2.b_2(internalName)
    }

    fun primitiveTypeOf(k: yi.k_2): sj.m_2.c_2{
        // The result depends on the declared order of the constants. An ordinal of 8 or more
        // throws.
        return when (k.ordinal) {
            0 -> sj.m_2.a
            1 -> sj.m_2.b
            2 -> sj.m_2.c
            3 -> sj.m_2.d
            4 -> sj.m_2.e
            5 -> sj.m_2.f
            6 -> sj.m_2.g
            7 -> sj.m_2.h
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun classType(): sj.m_2.b_2 {
        // Uses the slash-separated internal form, which toDescriptor turns into
        // "Ljava/lang/Class;".
        return sj.m_2.b_2("java/lang/Class")
    }

    /**
     * Any value outside 0..3, including negative values, returns "Invalid".
     */
    fun getTextUnitName(textUnit: Int): String = when (textUnit) {
        0 -> "None"
        1 -> "Characters"
        2 -> "Words"
        3 -> "Sentences"
        else -> "Invalid"
    }
}
