/*
 * Builds OnboardingViewModel for Koin from three collaborators, each resolved from the scope by
 * its named parameter's type, plus the Android context registered at Koin start. The parameters
 * holder is ignored.
 */
package app.di2

import onboarding.OnboardingViewModel
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return OnboardingViewModel(
            measurementFlowRepo = scope.get(),
            resourceLoader = scope.get(),
            userProfileSource = scope.get(),
            context = scope.androidContext()
        )
    }
}
