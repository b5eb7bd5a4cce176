package app.repo

import com.talsaria.solbero.firebase_data_model.Goal

/**
 * Each callback receives the Goal together with the name of its measurement.
 */
interface GoalListener {
    fun onGoalAdded(goal: Goal, measurementName:String)
    fun onGoalRemoved(goal:Goal, measurementName: String)
}
