/*
 * Adds one entry per measurement through a(), pairing IndexedItemContent over NullResultLambda, so
 * each index maps to null, with SummaryItemsContent to draw that entry.
 */
package app.summary

class SummaryRowContent(private val state: HomeScreenState, private val spacing: Float, private val onClick: Function1<String, Unit>, private val changedFlags: Int) : Function1<y.h0, Unit> {
    override fun invoke(`$this$LazyRow`: y.h0) {
        val items = state.measurements
        `$this$LazyRow`.a(items.size, null, IndexedItemContent(items, NullResultLambda), androidx.activity.m_2.O(-632812321, SummaryItemsContent(items, spacing, onClick, changedFlags), true))
    }
}
