package app.repo

import com.talsaria.solbero.firebase_data_model.Goal

/**
 * Each callback receives the Goal together with its id as a separate argument.
 */
interface GoalListener {
    fun onGoalAdded(goal: Goal, goalId:String)
    fun onGoalRemoved(goal:Goal, goalId: String)
}
