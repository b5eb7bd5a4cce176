/*
 * Sends analytics events to Firebase and lets callers turn collection on or off. Typed events go
 * through logEvent, which builds the parameter bundle from a block. logBundleEvent instead sends
 * one string parameter keyed by eventType. logScreenView and init both log screen views: the first
 * names the activity's class, and the second sends fixed values.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.ktx.ParametersBuilder
import timber.log.Timber
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventLogger(appContext: Context) : AnalyticsLogger {
  private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(appContext)

  override fun init() {
    logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
      param(FirebaseAnalytics.Param.SCREEN_NAME, "reminders")
      param(FirebaseAnalytics.Param.SCREEN_CLASS, "RemindersScreen")
    }
  }

  override fun logEvent(eventName: String, builder: ParametersBuilder.() -> Unit) {
    analytics.logEvent(eventName, ParametersBuilder().apply(builder).bundle)
  }

  fun logBundleEvent(
    eventName: String,
    extraInfo: String = "",
    eventType: String = "custom_event"
  ) {
    // With the defaults, the bundle maps custom_event to an empty string.
    val bundle = Bundle().apply { putString(eventType, extraInfo) }
    analytics.logEvent(eventName, bundle)
  }

  fun logScreenView(activity: Activity?, screenName: String?) {
    // A null activity logs nothing, and a null screen name is sent as undefined.
    activity?.let {
      logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
        param(FirebaseAnalytics.Param.SCREEN_NAME, screenName ?: "undefined")
        param(FirebaseAnalytics.Param.SCREEN_CLASS, it.javaClass.simpleName)
      }
    }
  }

  /**
   * This method explicitly turns analytics on/off
   */
  fun setAnalyticsEnabled(enabled: Boolean) {
    Timber.d("Updating preference, analytics: $enabled")
    analytics.setAnalyticsCollectionEnabled(enabled)
  }
}
