/*
 * Starts a sign-in from the UI. It raises the loading flag and obtains an AuthResult task from
 * FirebaseAuth. It then hands that task's completion to SignInCompleteListener, together with a
 * setter that writes into the email text state.
 */
package app.signin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthTaskSource
import app.data.SignInCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.zzr
import com.google.firebase.auth.internal.zzx

class SignInAction(
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val emailState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        SignInScreen.setFlag(loadingState, true)
        val signOutAction = TextStateSetter(emailState)
        val auth = FirebaseAuth.getInstance()
        // Either branch yields a Task. The else branch wraps its result with Tasks.forResult,
        // which gives an already-completed task, so both branches reach the same listener below.
        val task: Task<AuthResult>
        // An already anonymous user is reused instead of starting a new anonymous sign-in
        if (auth.f == null || !auth.f.l1()) {
            val authProvider = auth.e_3
            val authTask = AuthTaskSource(auth)
            task = authProvider.zzx(auth.a, authTask, auth.i)
        } else {
            val user = auth.f as zzx
            user.w = false
            task = Tasks.forResult(zzr(user))
        }
        val listener = SignInCompleteListener(1, signOutAction, context)
        task.addOnCompleteListener(listener)
    }
}
