/*
 * Koin module that registers the analytics loggers, consent initializer, crash reporting
 * controller and screen tracker as app-wide singletons, plus the feedback view model. Koin
 * resolves definitions on the first get, so ConsentInitializer can depend on
 * CrashReportingController even though that definition comes later.
 */
package app.di

import android.content.Context
import app.analytics.AnalyticsTracker
import app.analytics.ScreenTracker
import app.consent2.ConsentInitializer
import app.core.AnalyticsLogger
import app.core.AnalyticsLoggerImpl
import app.core.CrashReportingController
import app.core.FirebaseEventLogger
import app.firestore.listeners.FeedbackViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    val appModule: Module = module {
        single { FirebaseEventLogger(androidContext()) }
        single {
            ConsentInitializer(
                appContext = get<Context>(),
                analyticsHelper = get<FirebaseEventLogger>(),
                crashReportingHelper = get<CrashReportingController>()
            )
        }
        single { CrashReportingController() }
        viewModel { FeedbackViewModel(get()) }
        // Bound to the AnalyticsLogger interface, so callers must request that type rather than
        // AnalyticsLoggerImpl.
        single<AnalyticsLogger> { AnalyticsLoggerImpl(androidContext()) }
        single<ScreenTracker> { AnalyticsTracker(androidContext()) }
    }
}
