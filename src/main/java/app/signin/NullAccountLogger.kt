/*
 * Calls it.a with the strings error and Null account, and needs no constructor state.
 */
package app.signin

import jd.a_2

class NullAccountLogger : (a_2) -> Unit {
    override fun invoke(it: a_2) {
        it.a("error", "Null account")
    }
}
