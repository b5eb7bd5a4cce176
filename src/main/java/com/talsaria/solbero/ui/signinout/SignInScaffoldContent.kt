/*
 * Wraps the sign-in body in a Material Scaffold with an empty top bar and forwards the scaffold's
 * content padding to SignInBodyContent.
 */
package com.talsaria.solbero.ui.signinout

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

internal class SignInScaffoldContent(private val activity: SignInActivityCompose) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Scaffold(
            topBar = {},
            content = { SignInBodyContent(activity)(it) }
        )
    }
}
