/*
 * Sets isLoadingState to true, then passes the email from emailState to auth.e_3.zzu and attaches
 * listeners to the returned task. ResetSuccessListener clears loading and calls onEmailSent with
 * the email, and ResetFailureListener stores the message and clears loading.
 */
package app.signin

import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import k0.k1_2

/**
 * Sends a password reset email to the entered address.
 */
class SendPasswordResetEmailAction(
    private val isLoadingState: k1_2<Boolean>,
    private val emailState: k1_2<String>,
    private val onEmailSent: (String) -> Unit,
    private val errorMessageState: k1_2<String>
) : () -> Unit {

    override fun invoke() {
        isLoadingState.setValue(true)
        try {
            val auth = FirebaseAuth.getInstance()
            val email = emailState.getValue()
            // An empty email makes this throw, so no request starts; the catch below stores the
            // exception message and clears loading.
            Preconditions.checkNotEmpty(email)
            Preconditions.checkNotEmpty(email)
            val actionCodeSettings = ActionCodeSettings(ActionCodeSettings.a_2())
            actionCodeSettings.v = 1
            val t = auth.e_3.zzu(auth.a, email, actionCodeSettings,
                auth.i
            )
            val onSucuessListener = ResetSuccessListener(isLoadingState, emailState, onEmailSent)
            val onFailureListener = ResetFailureListener(errorMessageState, isLoadingState)
            t.addOnSuccessListener(onSucuessListener).addOnFailureListener(onFailureListener)
        } catch (e: Exception) {
            // A null message becomes an empty string, as in ResetFailureListener.
            val message = e.message
            errorMessageState.setValue(if (message == null) "" else message)
            isLoadingState.setValue(false)
        }
    }
}
