/*
 * Wraps the default FirebaseRemoteConfig instance. Setup applies the bundled defaults and a
 * 60-second fetch timeout. awaitFetch waits a bounded time for fetch-and-activate and sets ready
 * on success. The getters read the active values and start another background fetch until ready is
 * set.
 */
package app.background

import com.talsaria.solbero.R
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
object RemoteConfigHelper {
    @JvmField
    var ready = false

    @JvmField
    var remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        Timber.d("Initializing RemoteConfigHelper")
        val config = FirebaseRemoteConfig.getInstance()
        remoteConfig = config
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(60L)
            .build()

        // read the default values from the bundled XML resource
        config.setDefaultsAsync(R.xml.remote_config_defaults)

        config.setConfigSettingsAsync(settings)
        Timber.d("Finished Initializing RemoteConfigHelper")
    }

    suspend fun awaitFetch(timeoutMillis: Long): Task<*>? {
        var task: Task<*>? = null
        // On timeout the wait is cancelled, task stays null and null is returned, but the fetch
        // itself may still finish later and activate its values.
        withTimeoutOrNull(timeoutMillis) {
            task = suspendCancellableCoroutine<Task<Boolean>> { continuation ->
                remoteConfig.fetchAndActivate().addOnCompleteListener { continuation.resume(it) }
            }
        }

        if (task != null && task!!.isSuccessful) {
            ready = true
        }
        return task
    }

    @JvmStatic
    fun ensureInitialized() {
        // The fetch is not awaited, so the caller reads whatever values are active now, defaults
        // included, and each call made before ready is set starts a new fetch.
        if (!ready) {
            remoteConfig.fetchAndActivate()
        }
    }

    @JvmStatic
    fun getBoolean(key: String): Boolean {
        ensureInitialized()
        return remoteConfig.getBoolean(key)
    }

    @JvmStatic
    fun getLong(key: String): Long {
        ensureInitialized()
        return remoteConfig.getLong(key)
    }
}
