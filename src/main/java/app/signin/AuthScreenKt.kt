package app.signin

import app.core.AnalyticsLogger
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.talsaria.solbero.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import timber.log.Timber

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AuthScreen(analyticsLogger: AnalyticsLogger, modifier: Modifier = Modifier) {
    // Starts in create-account mode. This value drives AnimatedContent below, and it is flipped
    // only by the ClickableText.
    val isSignUp = remember { mutableStateOf(true) }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    // Written only by PasswordField's onValidityChange. Together with a non-blank email, it
    // decides whether the main Button is enabled.
    val isPasswordValid = remember { mutableStateOf(false) }
    // Shared by the email, Google and guest flows. Each flow sets it to true before starting work,
    // and its callbacks set it back to false.
    val isLoading = remember { mutableStateOf(false) }
    // An empty string means no error is shown, because the red Text is only composed when this is
    // non-empty. Typing in either field resets it to empty.
    val errorMessage = remember { mutableStateOf("") }
    val showForgotPasswordDialog = remember { mutableStateOf(false) }
    // Captured once so the Firebase callbacks can show Toasts and pass it to ImportStatusChecker
    // after the composable call has returned.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // The callback gets a nullable task from GoogleSignInContract. A null task and a null account
    // both take the "account not found" branch rather than throwing.
    val startForResult = rememberLauncherForActivityResult(GoogleSignInContract()) { task ->
        try {
            // getResult with ApiException::class.java rethrows a failed sign-in as ApiException,
            // so that case is handled by the catch block rather than by the null check.
            val account = task?.getResult(ApiException::class.java)
            if (account != null) {
                Timber.d("firebaseAuthWithGooogle:%s", account.id)
                // Only the Google ID token is passed. The access-token argument is null, which is
                // enough for Firebase to build the credential.
                val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                FirebaseAuth.getInstance().signInWithCredential(credential)
                    .addOnCompleteListener { taskFirebase ->
                        if (taskFirebase.isSuccessful) {
                            // The Toast depends on currentUser being non-null, but
                            // checkImportStatus below runs on any successful Firebase task.
                            val firebaseUser = FirebaseAuth.getInstance().currentUser
                            if (firebaseUser != null) {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.signed_in),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            ImportStatusChecker().checkImportStatus(context)
                        }
                    }
            } else {
                // This branch logs the failure event with an empty parameter block, while the
                // catch below attaches the exception message as "error".
                errorMessage.value = "Google sign in failed: account not found"
                analyticsLogger.logEvent("google_sign_in_failure") {}
            }
        } catch (e: ApiException) {
            errorMessage.value = "Google sign in failed: ${e.message}"
            analyticsLogger.logEvent("google_sign_in_failure") { param("error", e.message.orEmpty()) }
        }
        // Reached on every path through the try/catch, right after the Firebase call has been
        // started. It does not wait for the Firebase completion listener.
        isLoading.value = false
    }

    // The content lambda receives isSignUpMode rather than reading isSignUp.value. This lets the
    // outgoing and incoming copies each render their own mode while the transition runs.
    AnimatedContent(targetState = isSignUp.value) { isSignUpMode ->
        Box {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp)
            ) {
                // The app name heading is the same in both modes. Only the subtitle below changes.
                Text(
                    text = stringResource(id = R.string.app_name),
                    style = MaterialTheme.typography.h5,
                    modifier = Modifier.padding(bottom = 8.dp)
                )

                // The subtitle reads "create account" in sign-up mode and the sign-in title
                // otherwise.
                Text(
                    text = stringResource(id = if (isSignUpMode) R.string.create_account else R.string.title_activity_sign_in),
                    style = MaterialTheme.typography.h6,
                    modifier = Modifier.padding(8.dp)
                )

                // The annotated string has two spans: a prompt in the surface text color, then an
                // action word in the color an enabled TextButton would use, so it looks like a
                // link.
                val annotatedString = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = MaterialTheme.colors.onSurface)) {
                        // The prompt matches the current mode, for example "already have an
                        // account" while in sign-up mode. The action word after it names the
                        // opposite mode.
                        append(stringResource(id = if (isSignUpMode) R.string.already_have_account else R.string.dont_have_account))
                        append(" ")
                    }
                    withStyle(style = SpanStyle(color = ButtonDefaults.textButtonColors().contentColor(enabled = true).value)) {
                        append(stringResource(id = if (isSignUpMode) R.string.login else R.string.create_account))
                    }
                }
                // Tapping the text switches between sign-up and sign-in mode
                ClickableText(
                    text = annotatedString,
                    style = MaterialTheme.typography.body1,
                    onClick = {
                        isSignUp.value = !isSignUpMode
                    }
                )

                // Every keystroke clears errorMessage, so a failed attempt's message disappears as
                // soon as the user edits the email.
                OutlinedTextField(
                    value = email.value,
                    onValueChange = { input: String ->
                        email.value = input
                        errorMessage.value = "" // Clear error on input change
                    },
                    label = { Text("Email") },
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
                )

                // validate = true makes PasswordField report validity through onValidityChange.
                // That callback is the only source of isPasswordValid.
                AuthComposables.PasswordField(
                    password = password.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    label = stringResource(id = R.string.password),
                    validate = true,
                    onValidityChange = { isValid: Boolean ->
                        isPasswordValid.value = isValid
                    },
                    onPasswordChange = { pw: String ->
                        password.value = pw
                        errorMessage.value = "" // Clear error on input change
                    },
                    onSignIn = {
                        if (email.value.isNotEmpty() && password.value.isNotEmpty()) {
                            // Loading is turned on before calling emailAuth. emailAuth calls
                            // onLoadingChange(false) from both its success and failure callbacks.
                            isLoading.value = true
                            // This keyboard path only checks that both fields are non-empty. It
                            // does not consult isPasswordValid, unlike the Button below.
                            emailAuth(
                                isSignUp = isSignUpMode,
                                email = email.value,
                                password = password.value,
                                onLoadingChange = { loading -> isLoading.value = loading },
                                onError = { message -> errorMessage.value = message },
                                context = context
                            )
                        }
                    }
                )

                // Error Message Display
                if (errorMessage.value.isNotEmpty()) {
                    // Shown under the password field for email, Google and guest failures alike,
                    // because all three write to the same errorMessage.
                    Text(
                        text = errorMessage.value,
                        color = Color.Red,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // The click handler does no checks of its own and relies on enabled. For example,
                // an email of "  " is blank, so the button stays disabled whatever the password
                // is.
                Button(
                    onClick = {
                        isLoading.value = true
                        emailAuth(
                            isSignUp = isSignUpMode,
                            email = email.value,
                            password = password.value,
                            onLoadingChange = { loading -> isLoading.value = loading },
                            onError = { message -> errorMessage.value = message },
                            context = context
                        )
                    },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    enabled = isPasswordValid.value && email.value.isNotBlank()
                ) {
                    // The label follows the same mode as the subtitle: "create account" in sign-up
                    // mode, "sign in" otherwise.
                    Text(
                        text = if (isSignUpMode) stringResource(id = R.string.create_account) else stringResource(
                            id = R.string.sign_in
                        )
                    )
                }

                // Separates the email form from the Google and guest options.
                Divider(modifier = Modifier.padding(top = 16.dp, bottom = 16.dp))

                // Loading is set before launching. The launcher callback above clears it once the
                // activity result arrives. The 0 is simply the input passed to
                // GoogleSignInContract.
                AuthComposables.GoogleSignInButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        isLoading.value = true
                        startForResult.launch(0)
                    }
                )

                // Guest sign-in clears loading before branching, so the spinner goes away on both
                // success and failure.
                TextButton(
                    onClick = {
                        isLoading.value = true
                        FirebaseAuth.getInstance().signInAnonymously()
                            .addOnCompleteListener { task ->
                                isLoading.value = false
                                // On success this mirrors the other flows: show a Toast, then run
                                // checkImportStatus with the same context.
                                if (task.isSuccessful) {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.signed_in),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // The same import check runs after email, Google and guest
                                    // sign-ins.
                                    ImportStatusChecker().checkImportStatus(context)
                                } else {
                                    // If the exception or its message is null, errorMessage
                                    // becomes empty and no error line is shown.
                                    errorMessage.value = task.exception?.message.orEmpty()
                                }
                            }
                    }
                ) {
                    // Shown in both modes, unlike "Forgot password?".
                    Text(
                        text = "Continue as guest",
                    )
                }

                // isSignUpMode is checked here instead of isSignUp.value, so this button appears
                // or disappears together with the animated content.
                if (!isSignUpMode) { // Show forgot password only on sign in screen
                    TextButton(
                        onClick = {
                            showForgotPasswordDialog.value = true
                        }
                    ) {
                        // Tapping it only sets showForgotPasswordDialog. ForgotPasswordDialog,
                        // which is always composed below, reads that flag.
                        Text(
                            text = "Forgot password?",
                        )
                    }
                }

                // Forgot Password Dialog
                ForgotPasswordDialog(
                    showDialog = showForgotPasswordDialog.value,
                    onDismiss = { showForgotPasswordDialog.value = false },
                    onSuccess = { message ->
                        showForgotPasswordDialog.value = false
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                )
            }
            // Declared after the Column inside the same Box, so the spinner is drawn on top of the
            // form at the Box's default top-start position.
            if (isLoading.value) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Shows an AlertDialog while showDialog is true and asks Firebase to send a reset email. Success
 * is reported through onSuccess, failures inside the dialog itself. Closing the dialog is left to
 * the caller's flag.
 */
@Composable
fun ForgotPasswordDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    onSuccess: (String) -> Unit
) {
    // These remembered values live in ForgotPasswordDialog itself, which stays composed while the
    // dialog is hidden. So text typed before dismissing is still there when the dialog reopens.
    val email = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }

    // When showDialog is false nothing is emitted, but the state above is kept.
    if (showDialog) {
        // Tapping outside the dialog or pressing back calls onDismiss, the same callback as
        // Cancel.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Button(
                    onClick = {
                        isLoading.value = true
                        FirebaseAuth.getInstance().sendPasswordResetEmail(email.value)
                            .addOnCompleteListener { task ->
                                isLoading.value = false
                                // onSuccess gets a fixed message. The caller uses it to close the
                                // dialog and show a Toast.
                                if (task.isSuccessful) {
                                    onSuccess("Password reset email sent successfully!")
                                } else {
                                    when {
                                        // The error is chosen by substring match on the exception
                                        // message. A message containing either "user-not-found" or
                                        // "invalid-email" produces the same "no account found"
                                        // text.
                                        task.exception?.message?.contains("user-not-found") == true ||
                                        task.exception?.message?.contains("invalid-email") == true -> {
                                            errorMessage.value = "No account found with this email. Please create an account instead."
                                        }
                                        else -> {
                                            // Any other failure shows the raw message. If the
                                            // exception or its message is null, the string
                                            // template inserts "null".
                                            errorMessage.value = "Failed to send reset email: ${task.exception?.message}"
                                        }
                                    }
                                }
                            }
                    },
                    enabled = email.value.isNotEmpty()
                ) {
                    // The button is disabled while the email field is empty. No other format check
                    // is made before the request.
                    Text("Send Reset Email")
                }
            },
            dismissButton = {
                Button(onClick = onDismiss) {
                    Text("Cancel")
                }
            },
            title = {
                Text(text = "Reset Password")
            },
            text = {
                Box {
                    // The body has a minimum height of 98dp, so it keeps at least that size even
                    // when no error line is shown.
                    Column(
                        modifier = Modifier.defaultMinSize(minHeight = 98.dp)
                    ) {
                        // Editing the email clears the previous error, just as the email field on
                        // the main screen does.
                        OutlinedTextField(
                            value = email.value,
                            onValueChange = {
                                email.value = it
                                errorMessage.value = ""
                            },
                            label = { Text("Email") },
                            modifier = Modifier.padding(top = 8.dp)
                        )

                        // Shown under the email field. This error state is separate from the main
                        // screen's errorMessage.
                        if (errorMessage.value.isNotEmpty()) {
                            Text(
                                text = errorMessage.value,
                                color = Color.Red,
                                modifier = Modifier.padding(8.dp)
                            )
                        }
                    }
                    // The spinner overlays the field while the reset request is pending. The
                    // completion listener clears it.
                    if (isLoading.value) {
                        CircularProgressIndicator()
                    }
                }
            }
        )
    }
}

/** Sets a loading flag; called by the click and callback classes beside this screen. */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    // Writing to the MutableState recomposes everything that reads it, for example the spinner
    // reading isLoading.
    state.value = value
}

/**
 * When isSignUp is true this creates an account, otherwise it signs in. Every completion,
 * success or failure, calls onLoadingChange(false). onError is called only on failure.
 */
fun emailAuth(
    isSignUp: Boolean,
    email: String,
    password: String,
    onLoadingChange: (Boolean) -> Unit,
    onError: (String) -> Unit,
    context: Context
) {
    // Both branches end the same way on success. They differ in the Firebase call they make and in
    // how they word failure messages.
    if (isSignUp) {
        // The task argument is ignored. On success the signed-in user is read from FirebaseAuth,
        // and the import check runs even if currentUser is null.
        val onAuthSuccess = { _: Task<AuthResult> ->
            onLoadingChange(false)
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            if (firebaseUser != null) {
                Toast.makeText(context, context.getString(R.string.signed_in), Toast.LENGTH_SHORT).show()
            }
            ImportStatusChecker().checkImportStatus(context)
        }
        // The first matching substring wins. A message containing both "weak-password" and
        // "invalid-email" would show the weak-password text.
        val onAuthError = { task: Task<AuthResult> ->
            onLoadingChange(false)
            val errorMessage = when {
                task.exception?.message?.contains("weak-password") == true -> "Password is too weak. Please choose a stronger password."
                task.exception?.message?.contains("email-already-in-use") == true -> "This email is already registered. Please sign in instead."
                task.exception?.message?.contains("invalid-email") == true -> "Please enter a valid email address."
                else -> "Sign up failed: ${task.exception?.message}"
            }
            onError(errorMessage)
        }
        // On success, Firebase's createUserWithEmailAndPassword also signs the new user in. That
        // is why this branch shares the success handling of the sign-in branch.
        val firebaseAuth = FirebaseAuth.getInstance()
        firebaseAuth.createUserWithEmailAndPassword(
            email,
            password
        ).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Success and failure are split on task.isSuccessful. Each handler calls
                // onLoadingChange(false) first, before anything else.
                onAuthSuccess(task)
            } else {
                onAuthError(task)
            }
        }
    } else {
        // This is the same success handling as the sign-up branch: clear loading, show a Toast
        // when currentUser is non-null, then run the import check.
        val onAuthSuccess = { _: Task<AuthResult> ->
            onLoadingChange(false)
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            if (firebaseUser != null) {
                Toast.makeText(context, context.getString(R.string.signed_in), Toast.LENGTH_SHORT)
                    .show()
            }
            ImportStatusChecker().checkImportStatus(context)
        }
        // Sign-in errors are not mapped to friendlier text. The raw exception message is prefixed,
        // and it reads "null" if the message is absent.
        val onAuthError =
            { task: Task<AuthResult> ->
                onLoadingChange(false)
                onError("Authentication failed: ${task.exception?.message}")
            }
        // A fresh getInstance call is used here, while the sign-up branch stores the instance in a
        // local first. Both talk to the same FirebaseAuth instance.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(
            email,
            password
        ).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // As in the sign-up branch, exactly one of the two handlers runs for each
                // completed task.
                onAuthSuccess(task)
            } else {
                onAuthError(task)
            }
        }
    }
}
