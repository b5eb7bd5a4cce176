/*
 * Composes one list row for the custom measurement name at a given index. H combines bits for
 * scope and index into the incoming flags. When the composer allows it, H can end early through
 * skipGroup. Otherwise it looks the name up in the state's customMeasurementMap and composes text
 * only when an entry exists.
 */
package onboarding

import f0.n6_2

/** List item: a custom measurement name, followed by its value in brackets unless that is blank. */
class LabelItemContent(
    @JvmField val categories: List<*>,
    @JvmField val state: MeasurementsState,
) : li.k_2(4), ki.r_2
{

    override fun H(scopeArg: Any?, indexArg: Any?, composerArg: Any?, flagsArg: Any?): Any?
    {
        val scope = scopeArg as y.g_2
        val index = (indexArg as Number).toInt()
        val composable = composerArg as k0.h_2
        val flags = (flagsArg as Number).toInt()

        var dirty = flags
        if (flags and 0xe == 0)
        {
            dirty = (if (composable.H(scope)) 4 else 2) or flags
        }
        if (flags and 0x70 == 0)
        {
            dirty = dirty or (if (composable.d(index)) 32 else 16)
        }
        // Worked case: flags 128, with neither H(scope) nor d(index) true, gives 128 or 2 or 16 =
        // 146. That matches, so when i() also holds the row is skipped before categories is read.
        if (dirty and 0x2db == 146 && composable.i())
        {
            composable.skipGroup()
            return Unit
        }
        // Each entry must be a String, since it is also the key into customMeasurementMap; any
        // other type throws ClassCastException here.
        val any = categories[index] as String
        if ((dirty and 0x70 or (dirty and 0xe)) and 0x281 == 128 && composable.i())
        {
            composable.skipGroup()
            return Unit
        }
        val text2 = state.customMeasurementMap[any]
        if (text2 != null)
        {
            // If g0 is false for the value, name Neck with value 38 is shown as "Neck (38)".
            val str = if (al.m_2.g0(text2)) any else "$any ($text2)"
            val padding = 4f
            n6_2.c(
                str,
                bl.d0_2.X(
                    w0.h_2.a_2.n,
                    12f,
                    padding,
                    0f,
                    padding,
                    4
                ), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, null, null, composable, 48, 0, 65532
            )
        }
        return Unit
    }

    private fun k0.h_2.skipGroup()
    {
        C()
    }

}
