package app.reminders2

import app.analytics.ScreenTracker
import app.reminders3.ReminderTime
import app.reminders4.ReminderSchedule
import app.reminders4.saveReminderBlock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import tracking.EventTracker
import app.onboarding.UnitSystem
import java.util.Calendar

/**
 * Sets a reminder automatically when:
 * - the feature is enabled,
 * - no reminders are scheduled yet,
 * - the onboarding state is Onboarded or ReadyToSeeSurvey,
 * - the onboarding flow does not report completion.
 */
class ReminderAutoScheduler(
    private val enabled: Boolean,
    private val getRemindersUseCase: GetRemindersUseCase,
    private val saveReminderUseCase: SaveReminderUseCase,
    private val userOnboardingStateManager: EventTracker,
    private val analyticsLogger: ScreenTracker
) {

    /**
     * Returns true if there are no reminders set in the repository.
     */
    suspend fun hasNoReminders(): Boolean {
        // Only the first emission counts; first() throws NoSuchElementException if the flow
        // completes without emitting.
        val reminders = getRemindersUseCase.repository.getReminders().first()
        return reminders.isEmpty()
    }

    /**
     * Returns true if onboarding is completed.
     */
    suspend fun isOnboardingCompleted(): Boolean {
        // A flow that completes without emitting counts as not completed.
        return userOnboardingStateManager.onboardingFlow.firstOrNull() ?: false
    }

    /**
     * Checks run cheapest first: the enabled flag returns before any flow is read, and the
     * onboarding flow is read only for Onboarded or ReadyToSeeSurvey.
     */
    suspend fun shouldAutoSetReminder(): Boolean {
        if(!enabled) return false
        if (!hasNoReminders()) return false
        val state = userOnboardingStateManager.state
        if(state != UnitSystem.Onboarded && state != UnitSystem.ReadyToSeeSurvey) return false
        val onboardingCompleted = isOnboardingCompleted()
        return !onboardingCompleted
    }

    suspend fun scheduleReminder(
        reminderTime: ReminderTime
    ) {
        // When any check fails, nothing is logged or saved.
        if (shouldAutoSetReminder()) {
            // Log the action before proceeding
            analyticsLogger.logEvent("auto_set_reminder", { })
            val calendar = reminderTime.calendar
            val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
            val minuteOfHour = calendar.get(Calendar.MINUTE)
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so Monday (2) becomes 1.
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
            val oneDayOfWeek = setOf(dayOfWeek)
            val reminder = ReminderSchedule.WeeklyReminder(0, 1, hourOfDay, minuteOfHour, oneDayOfWeek)

            // The call suspends until the save on the syncer's dispatcher finishes.
            withContext(saveReminderUseCase.dispatcher) {
                saveReminderBlock(saveReminderUseCase, reminder)
            }

        }
    }
}
