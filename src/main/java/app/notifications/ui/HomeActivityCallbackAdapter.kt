/*
 * Presents a HomeActivity.Callback as both an s4.b_2.a_2 and a FunctionAdapter, and takes its
 * equality and hashing from the wrapped callback.
 */
package app.notifications.ui

import com.talsaria.solbero.ui.home.HomeActivity
import kotlin.jvm.internal.FunctionAdapter

class HomeActivityCallbackAdapter(private val function: HomeActivity.Callback) : s4.b_2.a_2, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same callback compare equal, so a fresh wrapper matches one made
        // earlier.
        if (other is s4.b_2.a_2 && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }

        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
