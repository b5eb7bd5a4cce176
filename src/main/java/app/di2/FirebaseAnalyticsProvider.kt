/*
 * Creates the Step5ViewModel that appModule registers, handing it the FirebaseAnalytics instance
 * obtained from the application context.
 */
package app.di2

import com.google.firebase.analytics.FirebaseAnalytics
import onboarding.Step5ViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FirebaseAnalyticsProvider : Function2<Scope, ParametersHolder, Step5ViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Step5ViewModel {
        // getInstance returns the process-wide analytics instance, so every Step5ViewModel shares
        // it.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(scope.androidApplication())
        return Step5ViewModel(firebaseAnalytics)
    }
}
