package tracking

import android.content.Context
import app.onboarding.UnitSystem
import com.talsaria.solbero.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

/**
 * The user's onboarding state, kept in the app's preferences: onboarding sets Onboarded, the first
 * entered value ReadyToSeeSurvey (the home screen then asks for the survey), the survey
 * HasSeenSurvey. The state only moves forward, so each later save leaves a seen survey seen.
 * One instance a process (Koin single).
 */
class EventTracker(context: Context) {
    private val preferences =
        context.getSharedPreferences(context.getString(R.string.preferences_filename), Context.MODE_PRIVATE)

    val stateFlow = MutableStateFlow(
        UnitSystem.valueOf(preferences.getString(STATE_KEY, null) ?: UnitSystem.Unknown.name)
    )

    val state: UnitSystem get() = stateFlow.value

    /** Whether the onboarding flow reported itself complete; nothing in the built app writes it. */
    val onboardingFlow: Flow<Boolean> get() = flowOf(preferences.getBoolean(ONBOARDING_FLOW_KEY, false))

    fun updateState(state: UnitSystem) {
        if (state <= stateFlow.value) return
        preferences.edit().putString(STATE_KEY, state.name).apply()
        stateFlow.value = state
    }

    private companion object {
        const val STATE_KEY = "com.talsaria.solbero.onboarding_state"
        const val ONBOARDING_FLOW_KEY = "com.talsaria.solbero.onboarding_flow_complete"
    }
}
