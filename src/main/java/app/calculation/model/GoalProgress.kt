/*
 * Tracks how a measurement's event history stands against a goal and estimates when the goal's
 * target value will be reached. The constructor fills in an undefined goal direction from the
 * average of the recorded values. getStatusText then asks getProjection for an estimate.
 * getProjection first checks whether the latest value already meets the target; otherwise it fits
 * a line from getTrendFor and solves it for the timestamp of the target. The goal is never edited
 * in place: setDirection and withDate replace it with copies.
 */
package app.calculation.model

import android.content.Context
import android.text.format.DateUtils
import app.calculation.GoalStatus
import app.calculation.TrendDirection
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Goal
import java.text.DateFormat
import timber.log.Timber

class GoalProgress(goal: Goal, eventListWrapper: CalculationBase) {
    var goal: Goal = goal
    val eventList: CalculationBase = eventListWrapper
    var hasDate: Boolean
    private val dateFormat = DateFormat.getDateInstance()

    init {
        if (goal.direction == TrendDirection.UNDEFINED.name) {
            // An empty event list averages to NaN, which leaves the direction UNDEFINED, and so
            // does a zero target. Otherwise a target above the average means GAIN: values 70 and
            // 80 average 75, so a target of 72 gives LOSS.
            val average = eventList.eventList.values.average()
            if (!average.isNaN()) {
                if (goal.value == 0f) setDirection(TrendDirection.UNDEFINED)
                else if (goal.value > average) setDirection(TrendDirection.GAIN)
                else setDirection(TrendDirection.LOSS)
            }
        }
        hasDate = this.goal.dateMillis != -1L
    }

    fun getDateText(context: Context): String {
        return if (goal.dateMillis > -1L) {
            DateFormat.getDateInstance().format(goal.dateMillis)
        } else {
            context.getString(R.string.not_set)
        }
    }

    /**
     * GoalStatus.valueOf throws IllegalArgumentException for a status string that names no
     * constant. A stored SUCCESS uses the accomplished date when present. Any other status is
     * judged from the projection, and a projected success is dated with the timestamp passed in.
     */
    fun getStatusText(timestamp: Long): CalculationStatus = when (GoalStatus.valueOf(goal.status)) {
        GoalStatus.SUCCESS ->
            if (goal.accomplishedDate == null) CalculationStatus.Success(null)
            else CalculationStatus.Success(dateFormat.format(goal.accomplishedDate))
        else -> {
            val estimate = getProjection(timestamp)
            when (estimate.projectionType) {
                Projection.SUCCESS -> CalculationStatus.Success(dateFormat.format(timestamp))
                Projection.PROJECTED -> CalculationStatus.Projected(dateFormat.format(estimate.projectionDate))
                Projection.UNKNOWN -> CalculationStatus.Unknown
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    fun getProjection(currentTimeMillis: Long): Projection {
        if (eventList.eventList.isEmpty()) return Projection(Projection.UNKNOWN, -1)
        val direction = TrendDirection.valueOf(goal.direction)
        // An UNDEFINED direction skips the met-target check and goes straight on to the trend.
        when (direction) {
            TrendDirection.GAIN -> if (eventList.getLatestValue() >= goal.value)
                return Projection(Projection.SUCCESS, -1)
            TrendDirection.LOSS -> if (eventList.getLatestValue() <= goal.value)
                return Projection(Projection.SUCCESS, -1)
            else -> { }
        }
        // A target of zero or below is never projected.
        if (goal.value <= 0f) return Projection(Projection.UNKNOWN, -1)
        val targetValue = goal.value
        // Solves value = A + slope * (t - B) for t, where B is the start timestamp and A the start
        // value of the trend. For example, B = 1000, A = 80 and slope -0.005 give an intercept of
        // 85, so a target of 75 gives t = 2000.
        val targetDateMillis = getTrendFor(currentTimeMillis)?.let { slopePoints ->
            slopePoints.getSlope()?.let { slope ->
                val b = slopePoints.firstValue
                val a = slopePoints.secondValue
                a?.let { A -> b?.let { B ->
                    ((targetValue - (A - B * slope)) / slope).toLong()
                } }
            }
        }?.takeIf { !(it < currentTimeMillis - DateUtils.DAY_IN_MILLIS * 3) }

        Timber.d("${eventList.name} extrapolated value $targetDateMillis " +
            "at ${goal.dateMillis}" +
            " goal target: ${goal.value}" +
            " goal direction: ${goal.direction}")

        // A null date reports UNKNOWN; it comes from a missing trend, slope or point, or from a
        // date more than three days before currentTimeMillis.
        return if (targetDateMillis == null) Projection(Projection.UNKNOWN, -1)
        else Projection(Projection.PROJECTED, targetDateMillis)
    }

    /**
     * Without a goal date, the best trend is used. With one, the window runs from
     * trendWindowStartDate to now when that start is positive, else from now to the goal date. A
     * goal 10 days ahead passes 10 to computeTrendPoints, and partial days are dropped by the
     * integer division. A null from computeTrendPoints falls back to the best trend, and a
     * non-positive window, such as a past goal date, uses the all-time trend.
     */
    fun getTrendFor(currentTimeMillis: Long): TrendLine? {
        return if (goal.dateMillis <= 0L) eventList.getBestTrendPoints()
        else {
            val range = goal.trendWindowStartDate?.takeIf { it > 0L }?.let { currentTimeMillis - it } ?:
            goal.dateMillis - currentTimeMillis
            if (range <= 0L) eventList.allTrendPoints else
                CalculationBase.computeTrendPoints(eventList.eventList,
                    (range / DateUtils.DAY_IN_MILLIS).toInt()) ?: eventList
                    .getBestTrendPoints()
        }
    }

    /**
     * Going through the constructor reruns init, so hasDate and an undefined direction are worked
     * out again for the new date.
     */
    fun withDate(timestamp: Long) = GoalProgress(goal.copy(dateMillis = timestamp), eventList)

    fun setDirection(direction: TrendDirection) {
        goal = goal.copy(direction = direction.name)
    }
}
