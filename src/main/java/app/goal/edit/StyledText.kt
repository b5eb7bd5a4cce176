/*
 * Passes the text to n6_2.c with fixed default arguments, or calls composer.C() instead when the
 * change mask and composer.i() permit.
 */
package app.goal.edit

import f0.n6_2
import k0.h_2

class StyledText(val text: String, val changedFlags: Int) : (h_2, Int) -> Unit {
    override fun invoke(composer: h_2, changed: Int) {
        // skip when nothing changed and the composer allows skipping
        if ((changed and 0xB) == 2 && composer.i()) {
            composer.C()
        } else {
            // Only the low bits of changedFlags are kept; for example, 0x1F and 0xE gives 0xE.
            n6_2.c(text, null,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, changedFlags and 0xE, 0, 65534)
        }
    }
}
