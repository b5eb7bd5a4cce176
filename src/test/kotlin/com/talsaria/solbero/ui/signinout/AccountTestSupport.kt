package com.talsaria.solbero.ui.signinout

import android.app.Application
import app.core.FirebaseEventLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * TEMPORARY until the Application starts Koin (the lead's join): the definitions the account
 * screens resolve, written as app/di/AppModules.kt and app/di2/AppModules2.kt write them.
 */
object AccountTestSupport {
    const val HOME = "com.talsaria.solbero.ui.home.HomeActivity"
    const val ONBOARDING = "com.talsaria.solbero.ui.signupflow.onboarding.OnboardingActivity"

    fun startKoin(app: Application) {
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module {
                single { FirebaseEventLogger(androidContext()) }
            })
        }
    }
}
