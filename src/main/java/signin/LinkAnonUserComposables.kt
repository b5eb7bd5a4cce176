package signin

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.signin.SignUpScreen
import theme.AppThemeDefaults.AppTheme

/**
 * Content of LinkAnonUserActivity: the sign-up screen, which links an e-mail or Google
 * credential to the signed-in (anonymous) user.
 */
object LinkAnonUserComposables {
    val content: @Composable () -> Unit = {
        AppTheme {
            Scaffold { SignUpScreen.SignUpContent(Modifier.padding(it)) }
        }
    }
}
