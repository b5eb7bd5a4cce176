/*
 * Shows a long toast built from the password_reset_email_sent string with the given email, then
 * clears the loading flag so the spinner stops.
 */
package app.signin

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.talsaria.solbero.R

class PasswordResetCallback(
    private val context: Context,
    private val loadingState: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(email: String) {
        Toast.makeText(
            context, context.getString(R.string.password_reset_email_sent, email),
            Toast.LENGTH_LONG
        ).show()
        loadingState.value = false
    }
}
