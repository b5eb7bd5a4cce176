/*
 * Composes one list row for the MeasurementType at a given index. It passes the checked value from
 * measurementNameMap and a MeasurementCheckedAction to f0.v_2.a; that action is built from
 * onToggleMeasurement, the type and analytics. Beside it goes the type's title as text. The row's
 * layout node is created or reused, then given measure policy, density and layout direction read
 * from composition locals, before the children are composed. The group calls that open the row
 * must stay matched by the closing call at the end.
 */
package onboarding

import androidx.compose.ui.platform.o2_2
import app.meltato.MeasurementType
import app.core.AndroidResourceLoader
import com.google.firebase.analytics.FirebaseAnalytics
import f0.n6_2
import f0.q6_2
import f0.r6_2

/** List item: a row with a checkbox and the measurement title, starred for ordinals 2 to 4. */
class MeasurementItemContent(
    @JvmField val measurements: List<MeasurementType>,
    @JvmField val state: MeasurementsState,
    @JvmField val resourceLoader: AndroidResourceLoader,
    @JvmField val onToggleMeasurement: (MeasurementType, Boolean) -> Unit,
    @JvmField val analytics: FirebaseAnalytics,
) : li.k_2(4), ki.r_2
{

    override fun H(scopeArg: Any?, indexArg: Any?, composerArg: Any?, flagsArg: Any?): Any?
    {
        val scope = scopeArg as y.g_2
        val index = (indexArg as Number).toInt()
        val composable = composerArg as k0.h_2
        val flags = (flagsArg as Number).toInt()

        var dirty = flags
        if (flags and 0xe == 0) {
            dirty = (if (composable.H(scope)) 4 else 2) or flags
        }
        if (flags and 0x70 == 0) {
            dirty = dirty or (if (composable.d(index)) 32 else 16)
        }
        // Worked case: flags 128, with neither H(scope) nor d(index) true, gives 128 or 2 or 16 =
        // 146. That matches, so when i() also holds the call returns before measurements is read.
        if (dirty and 0x2db == 146 && composable.i())
        {
            composable.C()
            return Unit
        }
        // index must lie within measurements, or this throws.
        val measurementType = measurements[index]
        if ((dirty and 0x70 or (dirty and 0xe)) and 0x281 == 128 && composable.i())
        {
            composable.C()
            return Unit
        }
        // A type with no entry in measurementNameMap is treated as checked.
        val bool = state.measurementNameMap[measurementType] ?: true
        // The same base modifier and zero padding feed both the row and the control passed to
        // f0.v_2.a.
        val modifier = w0.h_2.a_2.n
        val padding = 0f
        val rowModifier = bl.d0_2.T(modifier, padding)
        val alignment = w0.a_2.a_3.i

        // Row: measure policy, composition locals and layout node
        composable.u(693286680)
        val measurePolicy = x.a1_2.a(x.c_2.a, alignment, composable)
        composable.u(-1323940314)
        val density = composable.q(androidx.compose.ui.platform.w0_2.e_3) as n2.b_2
        val layoutDirection = composable.q(androidx.compose.ui.platform.w0_2.k_4) as n2.j_2
        val viewConfiguration = composable.q(androidx.compose.ui.platform.w0_2.o_3) as o2_2
        val constructor = r1.f_2.a_2.b_5
        val content = b7.b_2.A(rowModifier)
        if (composable.k() !is k0.d_2) {
            androidx.activity.m_2.d0()
        }
        composable.A()
        if (composable.f()) {
            composable.I(constructor)
        } else {
            composable.m()
        }
        composable.B()
        bl.d0_2.c0(composable, measurePolicy, r1.f_2.a_2.e_3)
        bl.d0_2.c0(composable, density, r1.f_2.a_2.d_4)
        bl.d0_2.c0(composable, layoutDirection, r1.f_2.a_2.f)
        content.a0(androidx.activity.result.i_2.h(composable, viewConfiguration, r1.f_2.a_2.g, composable), composable, 0)
        composable.u(2058660585)
        composable.u(-678309503)
        f0.v_2.a(
            bool,
            MeasurementCheckedAction(
                onToggleMeasurement,
                measurementType,
                analytics
            ), bl.d0_2.T(modifier, padding), false, null, null, composable, 384, 56
        )
        val ordinal = measurementType.ordinal
        // The star depends on enum declaration order. If MeasurementType has title Height at
        // ordinal 3, the label is "Height*"; at ordinal 5 it is plain "Height". Reordering the
        // enum constants changes which titles get a star.
        val label = if (ordinal == 2 || ordinal == 3 || ordinal == 4) "${measurementType.getTitle(resourceLoader)}*" else measurementType.getTitle(resourceLoader)
        val style = (composable.q(r6_2.a_5) as q6_2).j
        n6_2.c(
            label, bl.d0_2.X(modifier, 8f, 0f, 0f, 0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, null, style, composable, 48, 0, 32764
        )

        // closes the row's groups
        android.support.v4.media.b_2.g(composable)
        return Unit
    }

}
