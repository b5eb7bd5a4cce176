/*
 * Item content that renders TrendCard with state.gainLossUiModel unless the flags masked by 81
 * equal 16 while i() holds.
 */
package app.summary

class SummaryInfoItem(private val state: HomeScreenState) : Function3<y.g_2, k0.h_2, Int, Unit> {
    override fun invoke(`$this$item`: y.g_2, `$composer`: k0.h_2, `$dirty`: Int) {
        if (`$dirty` and 81 xor 16 != 0 || !`$composer`.i()) {
            TrendCard(bl.d0_2.V(w0.h_2.a_2.n, 16f, 0f, 2), state.gainLossUiModel, `$composer`, 70, 0)
        } else { `$composer`.C() }
    }
}
