/*
 * Deletes the view model's current goal by writing null to its node under the goals reference. The
 * activity finishes only when the write reports no error; on failure it stays open. Repository
 * listeners are told of the removal right away, without waiting for the write.
 */
package com.talsaria.solbero.ui.home.goals.add_edit

import com.google.firebase.database.DatabaseReference
import app.calculation.childEmptySafe

/**
 * Action to delete a goal
 */
class DeleteGoalAction(private val activity: AddEditGoalActivity) : () -> Unit {
    override fun invoke() {
        //make sure we close after delete is done
        val vm = activity.viewModel
        val onFinish = FinishActivityAction(activity)
        val onFailed = NoOpAction

        val onCompleted = DatabaseReference.CompletionListener { error, _ ->
            if (error == null) onFinish() else onFailed()
        }
        vm.currentGoal?.let {
            val repo = vm.goalsRepo
            // If goalsRef returns null, the safe-call chain skips the write, but the loop below
            // still notifies every listener.
            repo.goalsRef()?.childEmptySafe(it.goal.id)?.setValue(null, onCompleted)
            for (listener in repo.listeners) {
                listener.onGoalRemoved(it.goal, it.eventList.name)
            }
        }
    }
}
