package app.signin

import kotlin.jvm.internal.Lambda

// Default validity callback that ignores the value.
object IgnoreBooleanLambda : Lambda<Unit>(1), (Boolean) -> Unit {
    /**
     * Empty by design. PasswordField uses this when onValidityChanged is defaulted.
     */
    override fun invoke(it: Boolean) {
    }
}
