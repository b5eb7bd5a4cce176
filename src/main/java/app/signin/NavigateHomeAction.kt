package app.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState

class NavigateHomeAction(
    private val context: Context,
    private val loadingState: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Clears loading before leaving. The context is finished only if it is an Activity, so home
     * replaces it.
     */
    override fun invoke() {
        SignUpScreen.setFlag(loadingState, false)
        val intent = Intent().setClassName(context, "com.talsaria.solbero.ui.home.HomeActivity") /* HomeActivity (issue 4) by name until it is built */
        context.startActivity(intent)
        val activity = context as? Activity
        activity?.finish()
    }
}
