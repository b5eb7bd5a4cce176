/*
 * Builds remoteConfig once, when the object is first accessed, and then serves typed lookups from
 * it. The init block parses key/value entries from an XML resource into a map and wraps it as JSON
 * in a vf.c_2, which it passes to config.f; it then hands configSettings to a task on
 * remoteConfig.c. getBoolean and getLong each call fetchIfNeeded, look the key up in handler.c and
 * then in handler.d, and fall back to false or 0. Only a successful
 * fetchAndActivateAsyncWithTimeout sets activated, after which fetchIfNeeded stops calling
 * remoteConfig.a().
 */
package app.solbero.sync

import timber.log.Timber
import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.talsaria.solbero.R
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.HashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object RemoteConfigHelper {
    lateinit var remoteConfig: uf.c_2
    /**
     * Starts false and is only ever set to true; while it is false, every getter call starts
     * remoteConfig.a() again.
     */
    var activated = false

    init {
        remoteConfig = dd.e.e().c(uf.k_2::class.java).c()
        Timber.d("Initializing RemoteConfigHelper")

        remoteConfig = dd.e.e().c(uf.k_2::class.java).c()
        val configSettings = uf.h_2(uf.h_2.a_2())
        val config = remoteConfig

        // Maps entry keys to their values; a later entry with the same key overwrites an earlier
        // one.
        val xmlMap = HashMap<String, String>()

        val context: Context = config.a

        // Read the key/value entries of the defaults XML
        try {
            val resources: Resources? = context.getResources()
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xmlParser = resources.getXml(R.xml.remote_config_defaults)
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                // A small state machine over parser events. START_TAG records the open tag, and
                // TEXT inside key or value stores the text. The closing entry tag commits the pair
                // only if both were seen, then clears them, so a half-filled entry never carries
                // into the next one.
                var eventType = xmlParser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_TAG -> tagName = xmlParser.name
                        XmlPullParser.END_TAG -> {
                            val tag = xmlParser.name
                            if (tag == "entry") {
                                if (key != null && value != null) {
                                    xmlMap[key] = value
                                }
                                key = null
                                value = null
                            }
                            // Clearing on every end tag stops whitespace text between tags from
                            // being taken as a key or value.
                            tagName = null
                        }

                        XmlPullParser.TEXT -> if (tagName != null) when (tagName) {
                            "key" -> key = xmlParser.text
                            "value" -> value = xmlParser.text
                        }
                    }
                    eventType = xmlParser.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // Parse errors are only logged; entries committed before the error stay in xmlMap and
            // are still used below.
            Log.e(
                "FirebaseRemoteConfig",
                "Encountered an error while parsing the defaults XML file.",
                e
            )
        } catch (e: IOException) {
            Log.e(
                "FirebaseRemoteConfig",
                "Encountered an error while parsing the defaults XML file.",
                e
            )
        }

        // Store the parsed entries as the default config
        val defaults: vf.c_2? = try {
            // If building the JSONObject from the map throws, defaults is null and nothing is
            // passed to config.f.
            vf.c_2(JSONObject(xmlMap), vf.c_2.f, JSONArray(), JSONObject())
        } catch (e: JSONException) {
            Log.e(
                "FirebaseRemoteConfig",
                "The provided defaults map could not be processed.",
                e
            )
            Tasks.forResult<Void?>(null)
            null
        }
        if (defaults != null) {
            config.f.c(defaults).onSuccessTask(w4.b_2(19))
        }

        // Tasks.call runs the callable on the executor remoteConfig.c and returns at once; init
        // does not wait for it to finish.
        Tasks.call(remoteConfig.c, uf.a_2(0, remoteConfig, configSettings))

        Timber.d("Finished Initializing RemoteConfigHelper")
    }

    public fun fetchIfNeeded() {
        if (!activated) {
            // The flag is not touched here, so repeated getter calls before activation each start
            // remoteConfig.a() again.
            remoteConfig.a().addOnCompleteListener(
                FetchCompleteListener(0, {}, {})
            )
        }
    }

    public fun getBoolean(key: String): Boolean {
        fetchIfNeeded()
        val handler = remoteConfig.h
        // The value from handler.c wins only if it matches pattern e (true) or pattern f (false),
        // and that hit also calls handler.a. Text matching neither pattern falls through to
        // handler.d.
        val activeValue = vf.d_2.c(handler.c, key)
        if (activeValue != null) {
            if (vf.d_2.e.matcher(activeValue).matches()) {
                handler.a(vf.d_2.b(handler.c), key)
                return true
            }
            if (vf.d_2.f.matcher(activeValue).matches()) {
                handler.a(vf.d_2.b(handler.c), key)
                return false
            }
        }
        // A match in handler.d returns without the handler.a call.
        val defaultValue = vf.d_2.c(handler.d, key)
        if (defaultValue != null) {
            if (vf.d_2.e.matcher(defaultValue).matches()) {
                return true
            }
            if (vf.d_2.f.matcher(defaultValue).matches()) {
                return false
            }
        }
        // Reached when neither source gives a recognised boolean, including when the key is
        // missing.
        vf.d_2.d(key, "Boolean")
        return false
    }

    public fun getLong(key: String): Long {
        fetchIfNeeded()
        val handler = remoteConfig.h
        val activeConfig = vf.d_2.b(handler.c)
        val activeValue: Long? = if (activeConfig != null) {
            try {
                // JSONObject.getLong throws JSONException when the key is absent or not numeric,
                // and that becomes null here rather than an error.
                activeConfig.b.getLong(key)
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
        if (activeValue != null) {
            handler.a(vf.d_2.b(handler.c), key)
            return activeValue
        }
        var defaultValue: Long? = null
        val defaultConfig = vf.d_2.b(handler.d)
        if (defaultConfig != null) {
            try {
                defaultValue = defaultConfig.b.getLong(key)
            } catch (e: JSONException) {
                // The key is missing from the defaults or is not a long
            }
        }
        if (defaultValue != null) {
            return defaultValue
        }
        // With no usable long in either source, vf.d_2.d is called and the result is 0L.
        vf.d_2.d(key, "Long")
        return 0L
    }

    suspend fun fetchAndActivateAsyncWithTimeout(timeout: Long): Task<Boolean>? {
        var task: Task<Boolean>? = null
        // If the timeout passes first, the block is cancelled, task stays null, null is returned
        // and activated is left unchanged.
        withTimeoutOrNull(timeout) {
            task = suspendCancellableCoroutine<Task<Boolean>> { cont ->
                remoteConfig.a().addOnCompleteListener {
                    // Resumes with the completed task whether it succeeded or failed; below, only
                    // isSuccessful is checked, not the task's Boolean result.
                    cont.resume(it)
                }
            }
        }
        if (task?.isSuccessful == true) {
            activated = true
        }
        return task
    }
}
