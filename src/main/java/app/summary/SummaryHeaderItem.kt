/*
 * Item content that shows RemindersScreen for state.reminders with a dismiss callback that sets
 * the visible flag to false, so dismissing hides this item.
 */
package app.summary

import app.reminders.RemindersScreen

class SummaryHeaderItem(private val state: HomeScreenState, private val visible: k0.k1_2<Boolean>) : Function3<y.g_2, k0.h_2, Int, Unit> {
    override fun invoke(`$this$item`: y.g_2, `$composer`: k0.h_2, `$dirty`: Int) {
        if (`$dirty` and 81 xor 16 != 0 || !`$composer`.i()) {
            // The dismiss callback is cached and only recreated when the visibility state changes
            `$composer`.u(1157296644)
            val visibleChanged = `$composer`.H(visible)
            var onDismiss = `$composer`.v()
            // A new HideFlagAction is built when H(visible) is true or the value read back by v()
            // equals k0.h_2.a_2.a; otherwise the one read back is reused.
            if (visibleChanged || onDismiss == k0.h_2.a_2.a) {
                onDismiss = HideFlagAction(visible)
                `$composer`.n(onDismiss)
            }
            `$composer`.G()
            // The cast relies on the value read back being the HideFlagAction stored through n.
            RemindersScreen(state.reminders, onDismiss as Function0<Unit>, bl.d0_2.U(w0.h_2.a_2.n, 16f, 8f), null, `$composer`, 392, 8)
        } else { `$composer`.C() }
    }
}
