package app.background

import android.util.Log
import androidx.emoji2.text.y_2
import com.talsaria.solbero.R
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import config.ConfigComponent
import config.RemoteConfig
import configdata.ConfigContainer
import configdata.ConfigValueHandler
import configdata.FetchSettings
import configtasks.ConfigCallable
import continuations.SuccessStep
import devlog.DebugLog
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import services.ServiceApp

/**
 * A process-wide singleton. init runs once, on first access: it loads the XML defaults, stores
 * them and starts a background fetch.
 */
object RemoteConfigHelper {
    @JvmField
    var ready = false

    @JvmField
    var remoteConfig: RemoteConfig = ServiceApp.getInstance().getComponent(ConfigComponent::class.java).getDefault()

    init {
        DebugLog.debug("Initializing RemoteConfigHelper")
        val config = ServiceApp.getInstance().getComponent(ConfigComponent::class.java).getDefault()
        remoteConfig = config
        val settings = y_2().apply {
            a = 60L
            b = FetchSettings.defaultFetchInterval
        }

        // read the default values from the bundled XML resource
        val context = config.context
        // Filled from entry elements that have both a key and a value. When a key repeats, the
        // later entry overwrites the earlier one.
        val defaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // The open tag is remembered so the next TEXT event can be routed to key
                        // or value.
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            }
                            // These are reset after each entry, so an entry missing one part never
                            // borrows it from the previous entry.
                            key = null
                            value = null
                        }
                        // Cleared on every end tag, so whitespace text between elements is
                        // ignored.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // On a parse error, the entries read before the failure are kept in defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        // The container is null only when the defaults cannot be turned into JSON, and then
        // nothing is stored.
        val container = try {
            val fetchTime = ConfigContainer.defaultFetchTime
            val array = JSONArray()
            val extras = JSONObject()
            val configs = JSONObject(defaults)
            ConfigContainer(configs, fetchTime, array, extras)
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult(null)
            null
        }
        if (container != null) {
            config.defaultsStore.put(container).onSuccessTask(SuccessStep(22))
        }

        // Starts a fetch on the config executor at startup. The result is not awaited here.
        Tasks.call(remoteConfig.executor, ConfigCallable(1, remoteConfig, settings))
        DebugLog.debug("Finished Initializing RemoteConfigHelper")
    }

    /**
     * Returns the fetch task, or null if none was stored. ready becomes true only when a stored
     * task succeeded.
     */
    suspend fun awaitFetch(timeoutMillis: Long): Task<*>? {
        val fetch = TaskAwaitCoroutine()
        withTimeoutOrNull(timeoutMillis) {
            fetch.invokeSuspend()
        }

        val task = fetch.task
        if (task != null && task.isSuccessful) {
            ready = true
        }
        return fetch.task
    }

    @JvmStatic
    fun ensureInitialized() {
        // ready is set only by awaitFetch, so until a fetch succeeds there, every getter call
        // starts another fetch.
        if (!ready) {
            remoteConfig.fetch().addOnCompleteListener(
                CallbackCompleteListener(0, FetchCallback.first, FetchCallback.second)
            )
        }
    }

    @JvmStatic
    fun getBoolean(key: String): Boolean {
        ensureInitialized()
        val handler = remoteConfig.valueHandler
        val primaryCache = handler.primaryCache
        val primaryValue = ConfigValueHandler.getString(primaryCache, key)
        val falsePattern = ConfigValueHandler.falsePattern
        val truePattern = ConfigValueHandler.truePattern
        if (primaryValue != null) {
            if (truePattern.matcher(primaryValue).matches()) {
                handler.notifyListeners(ConfigValueHandler.getContainer(primaryCache), key)
                return true
            }
            if (falsePattern.matcher(primaryValue).matches()) {
                handler.notifyListeners(ConfigValueHandler.getContainer(primaryCache), key)
                return false
            }
        }
        val fallbackValue = ConfigValueHandler.getString(handler.fallbackCache, key)
        if (fallbackValue != null) {
            if (truePattern.matcher(fallbackValue).matches()) {
                return true
            }
            if (falsePattern.matcher(fallbackValue).matches()) {
                return false
            }
        }
        ConfigValueHandler.logMissingValue(key, "Boolean")
        return false
    }

    @JvmStatic
    fun getLong(key: String): Long {
        ensureInitialized()
        val handler = remoteConfig.valueHandler
        val primaryCache = handler.primaryCache
        val primaryContainer = ConfigValueHandler.getContainer(primaryCache)
        val primaryValue: Long? = if (primaryContainer != null) {
            try {
                // JSONObject.getLong throws when the key is absent or the value is not numeric,
                // and both cases fall through to the fallback. A numeric string such as "42" is
                // coerced to 42.
                primaryContainer.configs.getLong(key)
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
        return if (primaryValue != null) {
            handler.notifyListeners(ConfigValueHandler.getContainer(primaryCache), key)
            primaryValue
        } else {
            val fallbackContainer = ConfigValueHandler.getContainer(handler.fallbackCache)
            var fallbackValue: Long? = null
            if (fallbackContainer != null) {
                try {
                    fallbackValue = fallbackContainer.configs.getLong(key)
                } catch (e: JSONException) {
                    // missing or non-numeric value
                }
            }
            if (fallbackValue != null) {
                fallbackValue
            } else {
                ConfigValueHandler.logMissingValue(key, "Long")
                // When the key is missing from both caches the result is 0, which cannot be told
                // apart from a stored 0.
                0L
            }
        }
    }
}
