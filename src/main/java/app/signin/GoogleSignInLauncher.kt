/*
 * Click action that sets the shared loading flag to true and then calls launcher.b(9001). Nothing
 * here clears the flag afterwards.
 */
package app.signin

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

import k0.k1_2
import kotlin.jvm.internal.Lambda

class GoogleSignInLauncher(
    val launcher: b.h_2<Int, Task<GoogleSignInAccount>>,
    val loadingState: k1_2<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Mark as busy
        setLoading(loadingState, true)
        // Start the Google sign-in flow
        launcher.b(9001)
    }

}
