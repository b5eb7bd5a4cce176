/*
 * Produces two c2_2.a calls in order: first onBack with deleteIcon, then onSave with plainIcon.
 * Each call gets its own slice of changedFlags.
 */
package app.goal.edit

import f0.c2_2
import k0.h_2
import x.c1_2

class TopBarActions(val onBack: () -> Unit, val changedFlags: Int, val onSave: () -> Unit) : (c1_2, h_2, Int) -> Unit {
    override fun invoke(scope: c1_2, composer: h_2, changed: Int) {
        // skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.C()
        } else {
            // The onBack slice shifts by 6; for example, 0x1C0 shr 6 = 7, 7 and 0xE = 6, then or
            // 0x6000 gives 0x6006.
            c2_2.a(
                onBack, null, false, null, GoalEditComposables.deleteIcon, composer, changedFlags shr 6 and 0xE or 0x6000,
                14
            )
            // The onSave slice reads the next bits up by shifting changedFlags by 9 instead of 6.
            c2_2.a(onSave, null, false, null, GoalEditComposables.plainIcon, composer, changedFlags shr 9 and 0xE or 0x6000,
                14
            )
        }
    }
}
