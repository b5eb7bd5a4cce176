/*
 * Koin definition lambda that builds a BillingHelper from the Android application held by the
 * calling scope.
 */
package app.di2

import app.billing.BillingHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AccountDefinition: Scope.(ParametersHolder) -> BillingHelper =
    {
        BillingHelper(
            androidApplication()
        )
    }
