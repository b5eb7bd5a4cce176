package app.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.talsaria.solbero.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task

/**
 * ActivityResultContract for Google Sign-In.
 *
 * Launches the Google Sign-In flow and returns the signed-in account task,
 * or null when the result is not OK.
 */
class GoogleSignInContract : ActivityResultContract<Any, Task<GoogleSignInAccount>?>() {
    override fun createIntent(
        context: Context,
        input: Any
    ): Intent {
        // The input must be a Number, or this cast throws ClassCastException. Fractions are
        // truncated, e.g. 2.7 becomes 2.
        val operationType = (input as Number).toInt()

        // Configure Google Sign-In options
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        // Create sign-in client and get intent
        val signInClient = GoogleSignIn.getClient(context, gso)

        // Pass the input along with the sign-in intent
        return signInClient.signInIntent.putExtra("input", operationType)
    }

    /**
     * The caller gets a Task only for RESULT_OK. A cancelled or failed flow yields null, so
     * callers must handle null.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Task<GoogleSignInAccount>? = when {
        resultCode == Activity.RESULT_OK -> {
            GoogleSignIn.getSignedInAccountFromIntent(intent)
        }
        else -> null
    }
}
