/*
 * Completion callback that clears the busy flag through SignUpScreen.setFlag, starts HomeActivity,
 * and then closes the current screen.
 */
package app.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.talsaria.solbero.ui.home.HomeActivity

class NavigateHomeAction2(
    private val context: Context,
    private val busyFlag: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        SignUpScreen.setFlag(busyFlag, false)
        context.startActivity(Intent(context, HomeActivity::class.java))
        // Only an Activity context is finished, so any other context leaves its screen open.
        if (context is Activity) context.finish()
    }
}
