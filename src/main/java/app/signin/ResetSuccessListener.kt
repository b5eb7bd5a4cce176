package app.signin

import com.google.android.gms.tasks.OnSuccessListener
import k0.k1_2

/**
 * Success listener for reset email.
 */
class ResetSuccessListener(private val isLoadingState: k1_2<Boolean>,
                          private val emailState: k1_2<String>,
                          private val onSuccessCallback: (String) -> Unit) : OnSuccessListener<Void> {
    /**
     * it is null for a Void result and is ignored. The email passed on is read at success time,
     * not when the request was sent.
     */
    override fun onSuccess(it: Void?) {
        // Stop loading
        isLoadingState.setValue(false)

        // Notify that the reset email was sent
        onSuccessCallback.invoke(emailState.getValue())
    }
}
