/*
 * Item content that builds the summary section with add, remove and share callbacks and analytics,
 * passing flags taken from changedFlags.
 */
package app.summary

import app.core.AnalyticsLogger

class SummaryWeightCard(private val onAddClick: Function0<Unit>, private val onRemoveClick: Function0<Unit>, private val onShareClick: Function0<Unit>, private val analytics: AnalyticsLogger, private val changedFlags: Int) : Function3<y.g_2, k0.h_2, Int, Unit> {
    override fun invoke(`$this$item`: y.g_2, `$composer`: k0.h_2, `$dirty`: Int) {
        if (`$dirty` and 81 xor 16 != 0 || !`$composer`.i()) {
            // Masks 14, 112 and 896 together keep bits 1 to 9 of changedFlags shifted right by 12,
            // then 28672 is ORed in; e.g. 24576 gives 6 or 28672 = 28678.
            SummarySection(onAddClick, onRemoveClick, onShareClick, analytics, bl.d0_2.V(w0.h_2.a_2.n, 16f, 0f, 2), null, `$composer`, (changedFlags shr 12 and 14) or 28672 or (changedFlags shr 12 and 112) or (changedFlags shr 12 and 896), 32)
        } else { `$composer`.C() }
    }
}
