package com.google.firebase.analytics
import android.os.Bundle
class FirebaseAnalytics { fun logEvent(n: String, b: Bundle?) {} fun setAnalyticsCollectionEnabled(b: Boolean) {}
  object Event { const val SCREEN_VIEW = "screen_view" } object Param { const val SCREEN_NAME = "a"; const val SCREEN_CLASS = "b" }
  companion object { @JvmStatic fun getInstance(c: android.content.Context): FirebaseAnalytics = FirebaseAnalytics() } }
