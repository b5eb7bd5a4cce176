/*
 * Callback that writes each string it receives into the given text state.
 */
package app.signin

import k0.k1_2
import kotlin.jvm.internal.Lambda

class StateSetter(val textState: k1_2<String>) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // Set the state
        textState.value = it
    }
}
