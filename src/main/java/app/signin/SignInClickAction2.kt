/*
 * Click action for email sign-in or sign-up: it sets the loading flag and calls emailAuth, passing
 * setters so that the auth code can update the loading and error state.
 */
package app.signin

import android.content.Context
import androidx.compose.runtime.MutableState

class SignInClickAction2(
    private val isSignUp: Boolean,
    private val context: Context,
    private val emailState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val passwordState: MutableState<String>,
    private val errorState: MutableState<String>,) : () -> Unit {

    override fun invoke() {
        // A blank email, such as one made only of spaces, does nothing, and the password is not
        // checked here.
        if (!emailState.value.isBlank()) {
            setFlag(loadingState, true)
            emailAuth(
                isSignUp = isSignUp,
                email = emailState.value,
                password = passwordState.value,
                onLoadingChange = LoadingStateSetter(loadingState),
                onError = TextStateSetter2(errorState),
                context = context
            )
        }
    }
}
