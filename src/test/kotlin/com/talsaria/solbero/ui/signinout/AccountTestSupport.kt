package com.talsaria.solbero.ui.signinout


/** The screens the account screens go on to. */
object AccountTestSupport {
    const val HOME = "com.talsaria.solbero.ui.home.HomeActivity"
    const val ONBOARDING = "com.talsaria.solbero.ui.signupflow.onboarding.OnboardingActivity"
}
