package app.compose

import k0.h_2
import kotlin.jvm.internal.Lambda

/**
 * Invokes the given content unless the composer can skip it.
 */
class ComposableContent(
    private val flags: Int,
    private val content: (h_2, Int) -> Unit
) :
    Lambda<Unit>(2), (h_2, Int) -> Unit {
    override fun invoke(p1: h_2, p2: Int) {
        // Content always runs when p2's masked bits are not exactly 2, whatever p1.i() returns.
        if ((p2 and 11) != 2 || !p1.i()) {
            content(p1, flags and 0x0E)
        } else {
            p1.C()
        }
    }
}
