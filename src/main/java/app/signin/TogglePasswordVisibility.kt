/*
 * Click action that flips the Boolean visibility state each time it runs.
 */
package app.signin

import k0.k1_2
import kotlin.jvm.internal.Lambda

class TogglePasswordVisibility(val visibleState: k1_2<Boolean>) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        visibleState.value = !visibleState.value
    }

}
