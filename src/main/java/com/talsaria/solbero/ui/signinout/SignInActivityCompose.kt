/*
 * Shows the sign-in screen in the app theme and logs a screen_view event with screen_name sign_in
 * each time onCreate runs, including when the activity is recreated.
 */
package com.talsaria.solbero.ui.signinout

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.core.FirebaseEventLogger
import org.koin.android.ext.android.inject
import theme.AppThemeDefaults.AppTheme

class SignInActivityCompose : AppCompatActivity() {
    /**
     * This is internal so that SignInBodyContent can hand the injected logger to AuthScreen.
     */
    internal val analytics: FirebaseEventLogger by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                SignInScaffoldContent(this@SignInActivityCompose)()
            }
        }
        analytics.logEvent("screen_view") {
            param("screen_name", "sign_in")
        }
    }
}
