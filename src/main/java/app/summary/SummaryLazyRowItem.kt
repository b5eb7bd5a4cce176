/*
 * Item content that calls y.f_2.b with an x.w0_2 of 8f, 0f, 8f, 0f and a SummaryRowContent that
 * fills it from state.measurements.
 */
package app.summary

class SummaryLazyRowItem(private val state: HomeScreenState, private val spacing: Float, private val onClick: Function1<String, Unit>, private val changedFlags: Int) : Function3<y.g_2, k0.h_2, Int, Unit> {
    override fun invoke(`$this$item`: y.g_2, `$composer`: k0.h_2, `$dirty`: Int) {
        if (`$dirty` and 81 xor 16 != 0 || !`$composer`.i()) {
            y.f_2.b(null, null, x.w0_2(8f, 0f, 8f, 0f), false, null, null, null, false, SummaryRowContent(state, spacing, onClick, changedFlags), `$composer`, 384, 251)
        } else { `$composer`.C() }
    }
}
