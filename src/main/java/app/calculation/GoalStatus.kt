/*
 * Five states a goal can take, UNDEFINED among them.
 */
package app.calculation

enum class GoalStatus {
    SUCCESS,
    FAILURE,
    ON_TRACK,
    OFF_TRACK,
    UNDEFINED
}
