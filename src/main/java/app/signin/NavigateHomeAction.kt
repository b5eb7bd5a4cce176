/*
 * Completes a successful sign-up by lowering the loading flag and starting HomeActivity. It
 * finishes the calling screen only when its context is an Activity; with any other context it just
 * starts HomeActivity.
 */
package app.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.talsaria.solbero.ui.home.HomeActivity

class NavigateHomeAction(
    private val context: Context,
    private val loadingState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        SignUpScreen.setFlag(loadingState, false)
        val intent = Intent(context, HomeActivity::class.java)
        context.startActivity(intent)
        val activity = context as? Activity
        activity?.finish()
    }
}
