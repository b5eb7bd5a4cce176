/*
 * Shows a date picker preset to the current goal's date, or to today when no goal is loaded. A
 * DateSetListener for the activity receives the picked date.
 */
package com.talsaria.solbero.ui.home.goals.add_edit

import android.app.DatePickerDialog
import java.util.Calendar

/**
 * Action to popup a date picker.
 */
class DatePickerAction(private val activity: AddEditGoalActivity) : () -> Unit {
    override fun invoke() {
        val currentDate = Calendar.getInstance()

        val goal = activity.viewModel.currentGoal?.goal
        if (goal != null) {
            currentDate.timeInMillis = goal.dateMillis
        }

        var day = currentDate.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no shift is needed; March
        // is passed as 2.
        var month = currentDate.get(Calendar.MONTH)
        var year = currentDate.get(Calendar.YEAR)

        val dpd = DatePickerDialog(
            activity, DateSetListener(activity), year, month, day
        )

        // Setting the minimum one second before now keeps today selectable while earlier days are
        // disabled.
        dpd.datePicker.minDate = System.currentTimeMillis() - 1000

        dpd.show()
    }
}
