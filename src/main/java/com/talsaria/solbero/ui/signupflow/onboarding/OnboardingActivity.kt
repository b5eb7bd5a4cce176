package com.talsaria.solbero.ui.signupflow.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.rememberNavController
import app.core.ResourceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import onboarding.OnboardingComposables
import onboarding.OnboardingNavHost
import theme.AppThemeDefaults.AppTheme
import org.koin.android.ext.android.get

/**
 * Hosts the onboarding flow in Compose; the navigation host gets the loader, the scope and the
 * padded modifier from here.
 */
class OnboardingActivity : AppCompatActivity() {
    private val scope = CoroutineScope(Dispatchers.Main)
    private val resourceLoader: ResourceLoader by lazy {
        get<ResourceLoader>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {

            // Remembered so the back stack survives recomposition.
            val navController = rememberNavController()

            AppTheme {

                Scaffold(
                    topBar = OnboardingComposables.topBarComposable,
                ) {

                    // The scaffold's inner padding keeps the nav host content clear of the top
                    // bar.
                    // the pager scrolls in this scope: a composition scope, which has the frame clock the
                    // scroll animation needs (the activity's Dispatchers.Main scope has none)
                    OnboardingNavHost(navController, resourceLoader, rememberCoroutineScope(), Modifier.padding(it))
                }


            }
        }
    }


}
