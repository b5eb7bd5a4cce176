/*
 * Koin definition lambda that builds an AnalyticsTracker around a single dependency resolved by
 * type from the scope.
 */
package app.di2

import analytics.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val OnboardingDefinition: Scope.(ParametersHolder) -> AnalyticsTracker =
    {
        AnalyticsTracker(
            get()
        )
    }
