package com.google.firebase.crashlytics
class FirebaseCrashlytics { fun log(m: String) {}; fun recordException(t: Throwable) {}; fun setCrashlyticsCollectionEnabled(b: Boolean) {}
  companion object { @JvmStatic fun getInstance(): FirebaseCrashlytics = FirebaseCrashlytics() } }
