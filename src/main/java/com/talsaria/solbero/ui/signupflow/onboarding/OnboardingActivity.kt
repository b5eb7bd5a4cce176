package com.talsaria.solbero.ui.signupflow.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import compose.setComposeContent
import conversions.FlowConverters
import app.core.ResourceLoader
import di.DependencyAccess
import dispatch.DispatcherProvider
import layout.withPadding
import material.ScreenScaffold
import navigation.DateRangeFactory
import onboarding.OnboardingComposables
import onboarding.OnboardingNavHost
import theme.AppTheme
import ui.UiModifier

/**
 * Hosts the onboarding flow in Compose; the navigation host gets the loader, the scope and the
 * padded modifier from here.
 */
class OnboardingActivity : AppCompatActivity() {
    private val scope = FlowConverters.createScope(DispatcherProvider.dispatcher)
    private val viewModel: ResourceLoader by lazy {
        DependencyAccess.scopeOf(this).resolve(null, ResourceLoader::class, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {

            // Remembered so the back stack survives recomposition.
            val navController = DateRangeFactory.rememberController()

            AppTheme {

                ScreenScaffold(
                    topBar = OnboardingComposables.textComposable,
                ) {

                    // The scaffold's inner padding keeps the nav host content clear of the top
                    // bar.
                    OnboardingNavHost(navController, viewModel, scope, UiModifier.withPadding(it))
                }


            }
        }
    }


}
