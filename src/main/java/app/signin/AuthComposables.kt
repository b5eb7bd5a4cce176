/*
 * Compose pieces shared by the sign-in and sign-up screens. The password field keeps only its
 * show/hide flag; the text, the error flag and what Done does all come from the caller. The Google
 * button is SignInButton with Google's text and logo.
 */
package app.signin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsaria.solbero.R
import theme.validColor
import java.util.regex.Pattern

/**
 * The password field and the Google button of the sign-in and sign-up screens, written from the
 * compiled AuthComposablesKt (PasswordField, GoogleSignInButton).
 */
object AuthComposables {

    /**
     * Password field with a show/hide toggle; with validate it reports whether the password is
     * strong enough (six characters with a letter or digit) and marks the hint row below.
     */
    @Composable
    fun PasswordField(
        password: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        label: String = "",
        validate: Boolean = false,
        isError: Boolean = false,
        onValidityChange: (Boolean) -> Unit = {},
        onPasswordChange: (String) -> Unit,
        onSignIn: () -> Unit
    ) {
        // Done on the keyboard clears focus, which closes the keyboard, before onSignIn runs.
        val focusManager = LocalFocusManager.current
        // Kept across recompositions only, so the field starts hidden again once it leaves
        // composition.
        val visible = remember { mutableStateOf(false) }
        Column {
            // The field is single-line, and it is masked unless visible is true.
            OutlinedTextField(
                value = password,
                onValueChange = onPasswordChange,
                modifier = modifier.semantics { this.contentDescription = contentDescription },
                label = { Text(label, fontSize = 16.sp) },
                trailingIcon = {
                    IconButton(onClick = { visible.value = !visible.value }) {
                        // The icon follows the current flag; a tap flips it and recomposes the
                        // field with the other transformation.
                        if (visible.value) {
                            Icon(painterResource(R.drawable.ic_baseline_visibility_24), "Show password")
                        } else {
                            Icon(painterResource(R.drawable.ic_baseline_visibility_off_24), "Hide password")
                        }
                    }
                },
                isError = isError,
                visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    onSignIn()
                }),
                singleLine = true
            )

            // Gray with an info icon is the look when validation is off or the field is empty.
            var color = Color.Gray
            var icon = Icons.Filled.Info
            // This check runs during composition, so onValidityChange is called on every
            // recomposition, often with the same value again.
            if (validate) {
                // An empty password reports invalid but keeps the neutral look, so a blank field
                // is not shown in red.
                if (password.isEmpty()) {
                    onValidityChange(false)
                } else if (Pattern.compile("(?=.*[0-9a-zA-Z]).{6,}").matcher(password).find()) {
                    onValidityChange(true)
                    color = validColor
                    icon = Icons.Filled.CheckCircle
                } else {
                    // Red only once something is typed and the check fails.
                    color = Color.Red
                    icon = Icons.Filled.Warning
                    onValidityChange(false)
                }
            }
            // The hint row is shown even when validate is false.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The text is always the same password_too_weak string; only its colour and the
                // icon show the result.
                Text(
                    stringResource(R.string.password_too_weak),
                    modifier = Modifier.padding(start = 8.dp),
                    color = color,
                    fontSize = 12.sp
                )
                // The icon has an empty description because the text beside it carries the
                // meaning.
                Icon(icon, "", modifier = Modifier.padding(start = 4.dp).size(14.dp), tint = color)
            }
        }
    }

    /**
     * The button used for signing in via Google.
     */
    @Composable
    fun GoogleSignInButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        // Same button as the other sign-in options, with the Google label and logo.
        SignInButton(
            text = stringResource(R.string.sign_in_with_google),
            modifier = modifier,
            icon = painterResource(R.drawable.ic_google_logo),
            onClick = onClick
        )
    }
}
