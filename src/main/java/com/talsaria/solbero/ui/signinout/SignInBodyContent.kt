/*
 * Fills the scaffold body with AuthScreen, padding it by the scaffold's inner padding and giving
 * it the activity's injected analytics logger.
 */
package com.talsaria.solbero.ui.signinout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.signin.AuthScreen

internal class SignInBodyContent(
    private val activity: SignInActivityCompose
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(it: PaddingValues) {
        AuthScreen(
            analyticsLogger = activity.analytics,
            modifier = Modifier.padding(it)
        )
    }
}
