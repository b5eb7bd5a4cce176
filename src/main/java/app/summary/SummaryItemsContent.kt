/*
 * Per-index content for the measurement row: it folds the receiver and index into the flags, then
 * draws the SyveVio content of items[index], with onItemClick passed through.
 */
package app.summary

import app.syvevio.ui.HomeListPlotItem

class SummaryItemsContent(private val items: List<HomeListPlotItem>, private val itemSpacing: Float, private val onItemClick: Function1<String, Unit>, private val changedFlags: Int) : Function4<y.g_2, Int, k0.h_2, Int, Unit> {
    override fun invoke(`$this$items`: y.g_2, index: Int, `$composer`: k0.h_2, `$changed`: Int) {
        var `$dirty` = `$changed`
        // Only when bits 14 are clear is the receiver folded in: 4 if H is true, else 2.
        if (`$changed` and 14 == 0) `$dirty` = `$dirty` or if (`$composer`.H(`$this$items`)) 4 else 2
        if (`$changed` and 112 == 0) `$dirty` = `$dirty` or if (`$composer`.d(index)) 32 else 16
        // Example: changed 0 with both checks false gives 2 or 16 = 18; 18 and 731 = 18, xor 146 =
        // 128, nonzero, so content is drawn.
        if (`$dirty` and 731 xor 146 != 0 || !`$composer`.i()) {
            SyveVioContent(items[index].syveVioUiModel, x.h1_2.h(x.h1_2.m(bl.d0_2.V(w0.h_2.a_2.n, 8f, 0f, 2), itemSpacing), 140f), onItemClick, `$composer`, 8 or (changedFlags shr 18 and 896), 0)
        } else { `$composer`.C() }
    }
}
