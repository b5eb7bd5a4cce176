/*
 * Applies an edited value to the goal held in EditGoalViewModel and publishes the result. Mode 0
 * takes a Boolean that switches the expiry on or off. Every other mode takes text, parses it as
 * the target value and derives the goal's direction from it.
 */
package app.editgoal

import cm.Logger2
import app.measurement2.GoalWithMeasurement

class GoalValueCallback(
    private val viewModel: EditGoalViewModel,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (mode) {
            0 -> {
                val b = p as Boolean
                val w = viewModel

                w.apply {
                    val h = goalState
                    if (h != null) {
                        val c = h.calc
                        // true copies the view model's validUntilMillis into the goal; false
                        // stores -1L instead.
                        val m = if (b) {
                            GoalWithMeasurement(h.goal.copy(validUntilMillis = validUntilMillis), c)
                        } else {
                            GoalWithMeasurement(h.goal.copy(validUntilMillis = -1L), c)
                        }
                        publishState(m)
                    }
                }
            }
            else -> {
                val s = p as String
                Logger2.log("debounced updateGoal " + s)

                val w = viewModel

                w.apply {
                    val h = goalState
                    if (h != null) {
                        // Text that does not parse as a Float is ignored.
                        s.toFloatOrNull()?.let { v ->
                            val a = h.calc
                            // With latestValue2 at 70, a target of 75 gives GAIN, 65 gives LOSS
                            // and 70 keeps the old direction; a latest value of 0 or less gives
                            // UNDEFINED.
                            val dL = when {
                                a.latestValue2 <= 0f -> "UNDEFINED"
                                v > a.latestValue2 -> "GAIN"
                                v < a.latestValue2 -> "LOSS"
                                else -> h.goal.direction
                            }
                            publishState(
                                GoalWithMeasurement(h.goal.copy(value2 = v, direction = dL), a)
                            )
                        }
                    }
                }
            }
        }
    }
}
