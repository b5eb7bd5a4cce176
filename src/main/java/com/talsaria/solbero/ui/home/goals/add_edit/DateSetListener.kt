package com.talsaria.solbero.ui.home.goals.add_edit

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

/** Puts the picked date on the goal being edited; with no goal loaded the date is dropped. */
class DateSetListener(private val activity: AddEditGoalActivity) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val vm = activity.viewModel
        vm.currentGoal?.let { current ->
            val cal = Calendar.getInstance()
            cal.set(year, month, day)
            vm.goalDateMillis = cal.timeInMillis
            vm.publishState(current.withDate(vm.goalDateMillis))
        }
    }
}
