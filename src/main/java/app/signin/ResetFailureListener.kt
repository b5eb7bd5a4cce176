package app.signin

import com.google.android.gms.tasks.OnFailureListener
import k0.k1_2

/**
 * Failure listener for reset email.
 */
class ResetFailureListener(private val errorMessageState: k1_2<String>,
                          private val isLoadingState: k1_2<Boolean>) : OnFailureListener {
    override fun onFailure(it: Exception) {
        // Store the error message
        val message = it.message
        // A null message is stored as an empty string, so the state never holds null. It is set
        // before loading is cleared.
        errorMessageState.setValue(if (message != null) message else "")

        // Stop loading
        isLoadingState.setValue(false)
    }
}
