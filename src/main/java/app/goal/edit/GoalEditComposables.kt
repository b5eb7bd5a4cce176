/*
 * Holds reusable UI pieces, each stored as the result of one m_2.O call that gets a distinct
 * integer key, a lambda and false. Each lambda first tests bits of its changed argument together
 * with composer.i(), and calls composer.C() when that test passes. Otherwise it draws something:
 * the text pieces pass a string resource through d_2.T to n6_2.c, and the icon pieces pass an
 * image to d2_2.b. The delete icon's image is built once from path commands and then kept in
 * b0.m_2.n, where every later render finds it.
 */
package app.goal.edit

import aj.t_2
import androidx.activity.m_2
import b1.d_2
import b1.s0_2
import b1.y_2
import bl.d0_2
import com.talsaria.solbero.R
import f0.d2_2
import f0.n6_2
import k0.h_2
import k0.s1_2
import x.c1_2

/**
 * Contains Compose UI composables for the Edit Goal screen.
 */
object GoalEditComposables {

    /**
     * The c1_2 parameter is never read. Masking changed with 0x51 keeps bits 0, 4 and 6, so the
     * test passes only at exactly 16. For example, changed = 0x10 passes, while 0x11 gives 17 and
     * draws the text.
     */
    val createGoalButton = m_2.O(517186654, { _: c1_2, composer: h_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.C()
        } else {
            // Every text piece passes this same run of nulls, zeros, false and 65534; only the
            // string resource differs between them.
            n6_2.c(
                d_2.T(R.string.create_goal, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534
            )
        }
    }, false)

    val okButton = m_2.O(-479827627, { _: c1_2, composer: h_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.C()
        } else {
            n6_2.c(
                d_2.T(R.string.string_ok, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534
            )
        }
    }, false)

    val deleteButton = m_2.O(-1886234293, { _: c1_2, composer: h_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.C()
        } else {
            n6_2.c(
                d_2.T(R.string.delete_string, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534
            )
        }
    }, false)

    val cancelButton = m_2.O(-1387677491, { _: c1_2, composer: h_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.C()
        } else {
            n6_2.c(
                d_2.T(R.string.string_cancel, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534
            )
        }
    }, false)

    /**
     * Unlike the button pieces, this lambda takes no c1_2 and masks changed with 0xb (bits 0, 1
     * and 3). The test passes only at 2: changed = 0x2 passes, but 0xA gives 10 and draws the
     * text.
     */
    val deleteText = m_2.O(1366399134, { composer: h_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.C()
        } else {
            n6_2.c(
                d_2.T(R.string.delete_string, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534
            )
        }
    }, false)

    /**
     * deleteText and deleteButton share R.string.delete_string, so changing that resource changes
     * both.
     */
    val deleteGoalMessage = m_2.O(1615677535, { composer: h_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.C()
        } else {
            n6_2.c(
                d_2.T(R.string.delete_goal_message, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534
            )
        }
    }, false)

    val targetText = m_2.O(1871481147, { composer: h_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.C()
        } else {
            n6_2.c(
                d_2.T(R.string.target, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534
            )
        }
    }, false)

    val editIcon = m_2.O(-1764340791, { composer: h_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.C()
        } else {
            // This icon passes 48 and 12 to d2_2.b, while the other two icons pass y_2.d, 0xC30
            // and 4.
            d2_2.b(t_2.N(), null, null, 0L, composer, 48, 12)
        }
    }, false)

    val deleteIcon = m_2.O(1808478970, { composer: h_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.C()
        } else {
            // Builds the "Filled.Delete" vector once and caches it
            var icon = b0.m_2.n
            // Building happens only while b0.m_2.n is null, so the commands below run at most
            // until one icon has been stored.
            if (icon == null) {
                val builder = f1.c_2.a_2("Filled.Delete")
                val fill = s0_2(y_2.b)
                val path = s1_2()
                // Commands are recorded into path.a in call order. Two of them are appended
                // directly as f1.e.s_2 values, and each of the two runs ends with path.b(), so
                // reordering any step changes the shape.
                path.i(6.0f, 19.0f)
                path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.f(8.0f)
                path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.a.add(f1.e.s_2(7.0f))
                path.e(6.0f)
                path.l(12.0f)
                path.b()
                path.i(19.0f, 4.0f)
                path.f(-3.5f)
                path.h(-1.0f, -1.0f)
                path.f(-5.0f)
                path.h(-1.0f, 1.0f)
                path.e(5.0f)
                path.l(2.0f)
                path.f(14.0f)
                path.a.add(f1.e.s_2(4.0f))
                path.b()
                // The whole path.a list and the s0_2(y_2.b) fill are handed over in one call,
                // before builder.d() produces the icon.
                f1.c_2.a_2.c(builder, path.a, fill)
                icon = builder.d()
                b0.m_2.n = icon
            }
            d2_2.b(icon, null, null, y_2.d, composer, 0xC30, 4)
        }
    }, false)

    val plainIcon = m_2.O(1454240291, { composer: h_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.C()
        } else {
            // The image comes fresh from d0_2.E() on each render, with no stored copy like the
            // delete icon.
            d2_2.b(d0_2.E(), null, null, y_2.d, composer, 0xC30, 4)
        }
    }, false)

}
