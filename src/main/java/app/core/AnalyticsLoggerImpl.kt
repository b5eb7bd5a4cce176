/*
 * Sends analytics events to Firebase and records the app's first launch once. On construction, a
 * coroutine on the IO dispatcher collects the store's launched flag. When the flag reports false,
 * it is saved as true and a first-launch event is logged. init logs a fixed screen view. Every
 * event goes through logEvent, which builds the parameter bundle from the caller's block.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.google.firebase.analytics.ktx.ParametersBuilder
import app.analytics.AnalyticsStore
import app.analytics.SaveUserHasLaunchedAction
import app.analytics.analyticsDataStore
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AnalyticsLoggerImpl(private val appContext: Context) : AnalyticsLogger {

    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
    private val preferenceStore = AnalyticsStore(appContext)

    /**
     * Passes each emitted flag to onLaunchState.
     */
    private inner class FirstLaunchCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            onLaunchState(hasLaunchedBefore = value)
        }
    }


    init {
        // Nothing in this class cancels this scope, and each value the flow emits reaches
        // onLaunchState.
        CoroutineScope(Dispatchers.IO).launch {
            preferenceStore.launchedFlow.collect(FirstLaunchCollector())
        }
    }


    // On the first launch, remembers it in the store and logs it once
    private suspend fun onLaunchState(hasLaunchedBefore: Boolean) {
        if (!hasLaunchedBefore) {
            appContext.analyticsDataStore.edit {
                SaveUserHasLaunchedAction(
                    true
                )(it)
            }
            logEvent("user_first_launch") {}
        }
    }

    override fun init() {
        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "reminders")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "RemindersScreen")
        }
    }

    override fun logEvent(eventName: String, builder: ParametersBuilder.() -> Unit) {
        // Runs the block on a fresh ParametersBuilder, so parameters never carry over between
        // events.
        analytics.logEvent(eventName, ParametersBuilder().apply(builder).bundle)
    }

}
