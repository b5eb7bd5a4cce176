package com.talsaria.bmtcore.consent

import android.content.Context
import app.consent2.ConsentInitializer
import app.core.CrashReportingController
import app.core.FirebaseEventLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

/**
 * TEMPORARY: the manifest names no Application yet (issue 4), so the test starts Koin with the
 * definitions of app/di/AppModules.kt that the consent start path resolves.
 */
object ConsentTestSupport {
    fun startAppKoin() {
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single { FirebaseEventLogger(androidContext()) }
                single {
                    ConsentInitializer(
                        appContext = get<Context>(),
                        analyticsHelper = get<FirebaseEventLogger>(),
                        crashReportingHelper = get<CrashReportingController>()
                    )
                }
                single { CrashReportingController() }
                // TrackedActivity's screen tracker (app/di2/AppModule.java: AnalyticsSyncTracker, not built yet)
                single<app.analytics.ScreenTracker> {
                    object : app.analytics.ScreenTracker {
                        override fun logEvent(eventName: String?, paramsBuilder: Function1<Any?, Any?>?) {}
                        override fun trackScreen(screenName: String?, screenClassOverride: String?) {}
                    }
                }
            })
        }
    }
}
