/*
 * Renders a Compose sign-up form whose email/password and Google paths both link a new credential
 * to the Firebase user who is already signed in, instead of creating a separate account. The
 * composable keeps the email, password, validity, loading flag and error message in remembered
 * state. Each path raises the loading flag through setFlag before starting work. The failure
 * lambdas, NavigateHomeAction or the Google result handler lower it again. signInWithEmail and
 * firebaseAuthWithGoogle sit outside the composable, so they receive plain callbacks or a Context
 * rather than reading UI state.
 */
package app.signin

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import android.widget.Toast
import app.listeners.AuthCompleteListener
import com.talsaria.solbero.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import timber.log.Timber

object SignUpScreen {

    @Composable
    fun SignUpContent(
        modifier: Modifier = Modifier
    ) {

        var email by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        var passwordValid by remember { mutableStateOf(false) }
        // Held as MutableState objects rather than delegated, because they are handed to setFlag
        // and NavigateHomeAction, which write them from outside this composable. An empty
        // errorMessage means no error is shown.
        val isLoading = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf("") }

        val context = LocalContext.current
        val focusManager = LocalFocusManager.current
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // The Google result handler has three outcomes. A null task or null account gives the
        // account-not-found message. A failed task throws ApiException from getResult, which
        // reports its status code. Only a real account moves on to linking.
        val launcher =
            rememberLauncherForActivityResult(GoogleSignInContract()) { task ->
                try {
                    val account = task?.getResult(ApiException::class.java)

                    if (account == null) {
                        errorMessage.value = "Google sign in failed: account not found"

                        firebaseAnalytics.logEvent(
                            "google_sign_in_failure"
                        ) {
                            param("error", "Null account")
                        }
                    } else {
                        firebaseAuthWithGoogle(context, account)
                    }

                } catch (e: ApiException) {

                    errorMessage.value =
                        "Google sign in failed: ${e.message}"

                    firebaseAnalytics.logEvent(
                        "google_sign_in_failure"
                    ) {
                        param("error", e.statusCode.toString())
                    }
                }

                // Runs after either branch, so the spinner stops as soon as the picker result is
                // handled, before the asynchronous link started by firebaseAuthWithGoogle has
                // finished.
                setFlag(isLoading, false)
            }

        // The progress indicator is drawn after the Column inside this centred Box, so it overlays
        // the form instead of pushing it down.
        Box(contentAlignment = Alignment.Center) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.create_account),
                    modifier = Modifier.padding(8.dp),
                    style = MaterialTheme.typography.h6
                )

                OutlinedTextField(
                    value = email,
                    onValueChange = {
                        email = it.trim()
                        errorMessage.value = ""
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.email)) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    )
                )

                // The keyboard sign-in action follows the same path as the button below but
                // completes with NavigateHomeAction. onValidityChange feeds passwordValid, which
                // gates that button.
                AuthComposables.PasswordField(
                    password = password,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    label = stringResource(R.string.password),
                    validate = true,
                    onValidityChange = { passwordValid = it },
                    onPasswordChange = {
                        password = it
                        errorMessage.value = ""
                    },
                    onSignIn = {
                        setFlag(isLoading, true)

                        signInWithEmail(
                            email,
                            password,
                            NavigateHomeAction(context, isLoading),
                            { message -> setFlag(isLoading, false); errorMessage.value = message }
                        )
                    }
                )

                if (errorMessage.value.isNotEmpty()) {
                    Text(
                        text = errorMessage.value,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Red
                    )
                }

                // Enabled only when the password field reports valid and the email is non-blank;
                // for example, a valid password with an empty email leaves the button disabled.
                val emailSignInEnabled =
                    passwordValid &&
                            email.isNotBlank()

                // On failure the lambda lowers the loading flag and shows the message, leaving the
                // form ready for another attempt.
                Button(
                    onClick = {
                        setFlag(isLoading, true)

                        signInWithEmail(
                            email,
                            password,
                            NavigateHomeAction2(context, isLoading),
                            { message -> setFlag(isLoading, false); errorMessage.value = message }
                        )
                    },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    enabled = emailSignInEnabled
                ) {
                    Text(stringResource(R.string.create_account))
                }

                Divider(modifier = Modifier.padding(top = 16.dp, bottom = 16.dp))

                // Raises the loading flag before launching the picker; the launcher's result
                // handler above lowers it again.
                AuthComposables.GoogleSignInButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        setFlag(isLoading, true)
                        launcher.launch(9001)
                    }
                )
            }

            if (isLoading.value) {
                CircularProgressIndicator()
            }
        }
    }

    /**
     * Single write point for a Boolean flag, also called by NavigateHomeAction to lower the
     * loading state.
     */
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    // Links an email/password credential to the currently signed-in user
    fun signInWithEmail(
        email: String,
        password: String,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Each check below returns early through onFailure, so the caller's failure lambda clears
        // the loading flag and nothing is sent to Firebase.
        val auth = FirebaseAuth.getInstance()

        if (auth.currentUser == null) {
            onFailure("User not found")
            return
        }

        // An empty email or password is reported through the failure callback.
        if (email.isEmpty() || password.isEmpty()) {
            onFailure("Email and password must not be empty")
            return
        }
        // With the empty check above returning first, these checks pass; removing that check would
        // make an empty value throw here instead of reaching onFailure.
        Preconditions.checkNotEmpty(email)
        Preconditions.checkNotEmpty(password)
        val credential = EmailAuthProvider.getCredential(email, password)

        // The link result goes to LinkCredentialListener together with onSuccess and onFailure;
        // neither callback is called directly here once the link has started.
        auth.currentUser?.let { user ->
            user.linkWithCredential(credential).addOnCompleteListener(LinkCredentialListener(onSuccess, onFailure))
        }
    }

    // Links the Google credential to the currently signed-in user
    fun firebaseAuthWithGoogle(
        context: Context,
        acct: GoogleSignInAccount
    ) {
        Timber.d(
            "firebaseAuthWithGooogle:%s",
            acct.id
        )

        // Only the ID token is used, and the access-token argument is null. The same credential
        // object is reused for signInWithCredential after a successful link.
        val authCredential = GoogleAuthProvider.getCredential(acct.idToken, null)

        // With no signed-in user nothing is linked and no toast appears; the loading flag was
        // already lowered by the launcher handler.
        FirebaseAuth.getInstance().currentUser?.let { user ->
            // The result is handled with the context and the credential: a failed link toasts, a
            // successful one signs in with the same credential and goes home.
            user.linkWithCredential(authCredential).addOnCompleteListener { task ->
                Timber.d("linkWithCredential:onComplete:%s", task.isSuccessful)
                // A failed link shows a short toast with the exception message and stops there, so
                // the user stays on this screen.
                if (!task.isSuccessful) {
                    Toast.makeText(context, "Authentication failed. " + task.exception?.message, Toast.LENGTH_SHORT).show()
                } else {
                    // The sign-in result is passed to AuthCompleteListener along with the context
                    // and the value 1.
                    FirebaseAuth.getInstance().signInWithCredential(authCredential)
                        .addOnCompleteListener(AuthCompleteListener(context, 1))
                }
            }
        }
    }
}
