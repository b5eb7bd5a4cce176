/*
 * Wraps one click callback so that a caller passing a composer and a change mask gets c2_2.a
 * invoked with onClick and GoalEditComposables.editIcon, unless composer.C() is taken instead.
 */
package app.goal.edit

import f0.c2_2
import k0.h_2

class ActionIconButton(val onClick: () -> Unit, val changedFlags: Int) : (h_2, Int) -> Unit {
    override fun invoke(composer: h_2, changed: Int) {
        // skip when nothing changed and the composer allows skipping
        if ((changed and 0xB) == 2 && composer.i()) {
            composer.C()
        } else {
            // The flag argument is derived from changedFlags; for example 0x30 shr 3 = 6, 6 and
            // 0xE = 6, then or 0x6000 gives 0x6006.
            c2_2.a(
                onClick, null, false, null, GoalEditComposables.editIcon, composer, changedFlags shr 3 and 0xE or 0x6000,
                14
            )
        }
    }
}
