/*
 * Holds the state of a goal's add or edit screen. SetupGoalEditJob and SetupGoalCreationJob load a
 * GoalProgress from the repositories and hand it to publishState. publishState stores it in
 * currentGoal and rebuilds uiState from it. Text input reaches updateDebouncer, which reads
 * currentGoal, so input before a setup job has published is dropped.
 */
package app.goal.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calculation.TrendDirection
import app.calculation.model.CalculationStatus
import app.calculation.model.GoalProgress
import app.core.FirebaseEventLogger
import app.plot.data.ChartDataBuilder
import app.repo.AuthRepository
import app.repo.GoalsRepo
import util.toDisplayString
import java.text.DateFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class AddEditGoalViewModel(
    analyticsHelper: FirebaseEventLogger, val goalsRepo: GoalsRepo, val userRepo: AuthRepository,
) : ViewModel() {

    /**
     * Read only by publishState, which copies it into every EditGoalState.
     */
    var isEditMode = false

    var currentGoal: GoalProgress? = null

    val uiState = MutableStateFlow<EditGoalState?>(null)

    /**
     * SetupGoalCreationJob uses this as the new goal's date; 30 days is 2,592,000,000 ms.
     */
    var goalDateMillis: Long =
        System.currentTimeMillis() + (30L * 24 * 60 * 60 * 1000)  // default: 30 days from now

    val updateDebouncer = Debouncer(Ref.ObjectRef<Job>(), viewModelScope, 300L) { input: String ->
        Timber.d("debounced updateGoal $input")
        // With no goal loaded yet, or input that is not a number such as "abc", nothing is
        // published.
        currentGoal?.let { current ->
            val valueFromInput = input.toFloatOrNull()
            valueFromInput?.let {
                // The direction comes from comparing the input to the latest recorded value. With
                // a latest value of 80, input "75" gives LOSS, "90" gives GAIN and "80" keeps the
                // stored direction. A latest value of 0 or less always gives UNDEFINED.
                val direction = when {
                    current.eventList.getLatestValue() <= 0F -> TrendDirection.UNDEFINED.name
                    valueFromInput > current.eventList.getLatestValue() -> TrendDirection.GAIN.name
                    valueFromInput < current.eventList.getLatestValue() -> TrendDirection.LOSS.name
                    else -> current.goal.direction
                }
                // The event list is reused, so only the goal's value and direction change.
                val newGoalProgress = GoalProgress(
                    current.goal.copy(value = valueFromInput, direction = direction), current.eventList)
                publishState(newGoalProgress)
            }
        }
    }

    suspend fun setupGoalEdit(goalReference: String) = SetupGoalEditJob(this, goalReference)()

    suspend fun setupGoalCreation(goalReference: String) = SetupGoalCreationJob(this, goalReference)()

    /**
     * The name string goes through the same lambda, which parses it as a float.
     */
    fun updateGoalName(name: String) = updateDebouncer(name)

    /**
     * A null argument clears currentGoal but leaves uiState holding its previous value.
     */
    fun publishState(goalProgress: GoalProgress?) {
        currentGoal = goalProgress

        // One timestamp is used for the status, projection and trend, so all of them are computed
        // for the same instant.
        val now = System.currentTimeMillis()
        if (goalProgress != null) {
            val eventList = goalProgress.eventList
            // The emptiness check comes before lastKey(), which throws on an empty sorted map;
            // with no events, goalStats stays null.
            val lastEventMillis = if (eventList.eventList.isEmpty()) null else eventList.eventList.lastKey()
            val goalStats = lastEventMillis?.let {
                // compute last measurement to show as reference
                val latestValue = eventList.formatLatestValue(true)
                // DateFormat.format accepts the Long key as a Number and formats it as a date.
                val latestDate = DateFormat.getDateInstance().format(eventList.eventList.lastKey())
                GoalStats(latestValue, latestDate)
            }

            uiState.value = EditGoalState(
                isEditMode,
                goalProgress.goal.dateMillis,
                goalProgress.goal.value,
                eventList.name,
                goalProgress.goal.value.toDisplayString(),
                goalProgress.getStatusText(now) !is CalculationStatus.Success,
                goalProgress.goal.value != 0F,
                eventList.eventList.isEmpty(),
                goalProgress.hasDate,
                goalProgress.getStatusText(now) is CalculationStatus.Success,
                goalProgress.getProjection(now),
                goalStats,
                ChartDataBuilder().apply { load(eventList) },
                goalProgress.getTrendFor(now),
            )
        }
    }
}
