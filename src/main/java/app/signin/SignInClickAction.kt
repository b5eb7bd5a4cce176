/*
 * Click action that sets busyState to true, then passes the sign-up flag and the email and
 * password read at click time to signInWithEmail. It also passes a LoadingStateUpdater and a
 * StateSetter that writes into confirmPasswordState.
 */
package app.signin

import android.content.Context

import k0.k1_2
import kotlin.jvm.internal.Lambda

class SignInClickAction(
    val isSignUp: Boolean,
    val context: Context,
    val busyState: k1_2<Boolean>,
    val emailState: k1_2<String>,
    val passwordState: k1_2<String>,
    val confirmPasswordState: k1_2<String>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Mark as busy before starting the sign-in.
        setLoading(busyState, true)
        signInWithEmail(
            isSignUp,
            emailState.value,
            passwordState.value,
            LoadingStateUpdater(busyState),
            StateSetter(confirmPasswordState),
            context
        )

    }
}
