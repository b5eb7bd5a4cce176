/*
 * Turns settings JSON into a Settings object and answers value queries for several codec and
 * provider interfaces. The integer variant field decides how isActive reads its argument. The
 * companion object lazily creates one shared DrawerImageLoader and parses a JsonSource into a
 * tree. The source's parsing flag is restored afterwards.
 */
package app.settings

import app.flow.transform.SessionConfig
import arrays.ArrayConversions
import cache.CacheEntry
import codec.JsonCodec
import database.DatabaseRoot
import drawer.DrawerImageFactory
import drawer.DrawerImageLoader
import features.FeaturesConfig
import json.JsonElement
import json.JsonParseException
import jsonio.JsonSource
import org.json.JSONObject
import payload.PayloadCodec
import payload.PayloadReader
import runtime.KotlinIntrinsics
import settingsdata.Settings
import settingsdata.SettingsProvider
import toggles.ToggleItem
import values.ValueAccessor
import values.ValueHolder
import variants.VariantValue

public class SettingsAdapter : SettingsProvider, JsonCodec, ValueAccessor, PayloadCodec {

    // Behaviour selector consulted by isActive.
    @JvmField
    var variant: Int = 25

    constructor()

    constructor(variant0: Int) {
        variant = variant0
    }

    // Variants outside 17..24 fall back to 16.
    constructor(v: Int, unused: Int) {
        this.variant = if (v < 17 || v > 24) 16 else v
    }

    /**
     * The argument is discarded and the no-arg constructor runs, so variant stays 25.
     */
    constructor(ignored: Any?) : this()

    /**
     * The cast only lets null or a Void through. The reader is advanced past payloadLen bytes, and
     * the result is 0 whatever extra is.
     */
    override fun skipPayload(reader: PayloadReader, payloadLen: Int, value: Any?, extra: Int): Int {
        value as Void?
        reader.skipBytes(payloadLen)
        return 0
    }

    /**
     * A null value, or any value that is not a ValueHolder, makes the cast throw.
     */
    override fun hasValue(value: Any?): Boolean {
        return (value as ValueHolder).hasValues()
    }

    override fun countOf(value: Any?): Int {
        return (value as ValueHolder).count()
    }

    override fun parseSettings(timeSource: SettingsAdapter?, json: JSONObject): Settings {
        json.optInt("settings_version", 0)
        // Defaults to 3600 and is treated as seconds when the expiry is computed below.
        val cacheDuration = json.optInt("cache_duration", 3600)

        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)

        val sessionConfig: SessionConfig
        if (json.has("session")) {
            // Only max_custom_exception_events is read from the session object, with a default of
            // 8. The other two arguments are always 4 and 1.
            sessionConfig = SessionConfig(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 4, 1)
        } else {
            // An empty object has no keys, so this always yields the default of 8.
            sessionConfig = SessionConfig(JSONObject().optInt("max_custom_exception_events", 8), 4, 1)
        }

        // getJSONObject throws a JSONException when "features" is missing. collect_reports
        // defaults to true and collect_anrs defaults to false.
        val featuresJson = json.getJSONObject("features")
        val featuresConfig = FeaturesConfig(
            featuresJson.optBoolean("collect_reports", true),
            featuresJson.optBoolean("collect_anrs", false)
        )

        // The 1000L operand widens the multiplication to Long, so a large duration cannot overflow
        // Int. For example, 3600 gives 3,600,000 ms.
        val cacheDurationMillis = cacheDuration * 1000L
        val expiresAt: Long
        if (json.has("expires_at")) {
            // optLong returns 0 when the value cannot be read as a number.
            expiresAt = json.optLong("expires_at")
        } else {
            // The time source has to be present to compute the expiry.
            timeSource!!
            // With the default duration this gives the current time plus 3,600,000 ms.
            expiresAt = System.currentTimeMillis() + cacheDurationMillis
        }

        return Settings(expiresAt, sessionConfig, featuresConfig, uploadRate, backoffBase, backoffStepSeconds)
    }

    /**
     * Variant 3 reads ToggleItem.enabled, 4 casts the value to Boolean, 5 looks up a map entry,
     * and 6 reads CacheEntry.enabled. Any other variant, such as 16, returns true.
     */
    override fun isActive(value: Any?): Boolean {
        val mode = this.variant
        if (mode == 3) return (value as ToggleItem).enabled
        if (mode == 4) return value as Boolean
        if (mode != 5) {
            return if (mode == 6) (value as CacheEntry).enabled else true
        }
        // A missing key or a null entry makes the result false.
        val entry = (value as Map<*, *>)[DatabaseRoot.cacheKey] as CacheEntry?
        return entry != null && entry.enabled
    }

    companion object {
        @JvmField
        var instance: SettingsAdapter? = null

        @JvmStatic
        fun variantValueOf(value: Int): VariantValue {
            val result = VariantValue()
            result.value = value
            return result
        }

        @JvmStatic
        fun drawerImageLoader(): DrawerImageLoader {
            // The loader is built only when none is stored. It gets a new factory and the schemes
            // "http" and "https", and later calls return the stored loader.
            if (DrawerImageLoader.instance == null) {
                val factory = DrawerImageFactory()
                val loader = DrawerImageLoader()
                loader.factory = factory
                loader.schemes = ArrayConversions.toCollection(arrayOf("http", "https"))
                DrawerImageLoader.instance = loader
            }
            return DrawerImageLoader.instance as DrawerImageLoader
        }

        @JvmStatic
        fun parseJson(source: JsonSource): JsonElement {
            // The previous flag is saved so that the finally block restores it, even when parsing
            // throws.
            val wasParsing = source.isParsing
            source.isParsing = true
            try {
                return KotlinIntrinsics.readJsonTree(source)
            } catch (stackOverflowError: StackOverflowError) {
                throw JsonParseException("Failed parsing JSON source: " + source + " to Json", stackOverflowError)
            } catch (outOfMemoryError: OutOfMemoryError) {
                throw JsonParseException("Failed parsing JSON source: " + source + " to Json", outOfMemoryError)
            } finally {
                source.isParsing = wasParsing
            }
        }
    }
}
