package app.goal.edit

import app.calculation.model.Projection
import app.calculation.model.TrendLine
import app.plot.data.ChartDataBuilder

/**
 * As a data class, equality and copy() cover every field, including plottableItem and projection,
 * so updated states come from copy() on a previous snapshot.
 */
data class EditGoalState(

    val isEditingExistingGoal: Boolean,

    /**
     * The target date as a timestamp.
     */
    val targetDate: Long,
    /**
     * The target numeric value.
     */
    val targetValue: Float,
    /**
     * The name of the measurement the goal is based on.
     */
    val measurementName: String,
    /**
     * The formatted string representation of the target value.
     */
    val formattedTarget: String,

    val isModifiable: Boolean,

    /**
     * Indicates whether the goal is ready to be created.
     */
    val isReadyToCreate: Boolean,
    /**
     * Indicates whether the event list is empty.
     */
    val isEventListEmpty: Boolean,
    /**
     * Indicates whether a target date is available.
     */
    val isTargetDateAvailable: Boolean,

    val isSuccess: Boolean,

    val projection: Projection,

    /**
     * The latest value state, if any.
     */
    val latestValueState: GoalStats?,

    /**
     * The plottable data for the chart.
     */
    val plottableItem: ChartDataBuilder,

    val goalTrendPoints: TrendLine?,
)
