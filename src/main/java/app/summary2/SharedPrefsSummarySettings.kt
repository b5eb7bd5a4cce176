/*
 * Keeps two summary visibility switches, for BMI and for body fat, in the app's private shared
 * preferences and exposes each one as a state flow. Each flow is seeded once from the stored
 * value. A change listener that receives this instance is registered at construction. The setters
 * only write the preferences and never touch the flows themselves.
 */
package app.summary2

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.talsaria.solbero.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SharedPrefsSummarySettings(
    private val application: Application
) : SummarySettingsRepo {

    /**
     * Read once at construction; when "show_bmi" has never been stored, the flow starts as true.
     */
    val showBmiFlow = MutableStateFlow(
        application.getSharedPreferences(
            application.getString(R.string.preferences_filename),
            Context.MODE_PRIVATE
        ).getBoolean("show_bmi", true)
    )
    /**
     * A read-only view, so callers can observe the value but cannot set it.
     */
    val showBmi: StateFlow<Boolean> = showBmiFlow.asStateFlow()
    override fun observeBmiVisible() = showBmi

    /**
     * Read once at construction; when "show_body_fat" is absent, the flow starts as true.
     */
    val showBodyFatFlow = MutableStateFlow(
        application.getSharedPreferences(
            application.getString(R.string.preferences_filename),
            Context.MODE_PRIVATE
        ).getBoolean("show_body_fat", true)
    )
    val showBodyFat: StateFlow<Boolean> = showBodyFatFlow.asStateFlow()
    override fun observeBodyFatVisible() = showBodyFat

    /**
     * Placed after both flows so they are initialized before the listener gets this instance.
     * Kept here because SharedPreferences holds its listeners weakly.
     */
    private val prefsChangeListener = PrefsChangeListener(this)

    /**
     * Property initializers and init blocks run in declaration order, so prefsChangeListener
     * already exists when it is registered here.
     */
    init {
        application.getSharedPreferences(
            application.getString(R.string.preferences_filename),
            Context.MODE_PRIVATE
        ).registerOnSharedPreferenceChangeListener(prefsChangeListener)
    }

    override fun setBmiVisible(visible: Boolean) {
        application.getSharedPreferences(
            application.getString(R.string.preferences_filename),
            Context.MODE_PRIVATE
        ).edit {
            putBoolean("show_bmi", visible)
        }
    }

    override fun setBodyFatVisible(visible: Boolean) {
        application.getSharedPreferences(
            application.getString(R.string.preferences_filename),
            Context.MODE_PRIVATE
        ).edit {
            putBoolean("show_body_fat", visible)
        }
    }
}
