package com.google.firebase.remoteconfig
import com.google.android.gms.tasks.Task
abstract class FirebaseRemoteConfig { abstract fun fetchAndActivate(): Task<Boolean>; abstract fun getBoolean(k: String): Boolean; abstract fun getLong(k: String): Long
  abstract fun setDefaultsAsync(id: Int): Task<Void>; abstract fun setConfigSettingsAsync(s: FirebaseRemoteConfigSettings): Task<Void>
  companion object { @JvmStatic fun getInstance(): FirebaseRemoteConfig = TODO() } }
class FirebaseRemoteConfigSettings { class Builder { fun setFetchTimeoutInSeconds(l: Long) = this; fun build() = FirebaseRemoteConfigSettings() } }
