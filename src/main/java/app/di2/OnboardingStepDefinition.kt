/*
 * Koin definition lambda that constructs a SessionRepository with no dependencies, leaving the
 * parameters holder unused.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.SessionRepository

val OnboardingStepDefinition: Scope.(ParametersHolder) -> SessionRepository =
    {
        SessionRepository()
    }
