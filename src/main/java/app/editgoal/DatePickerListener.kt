/*
 * Turns a date chosen in a date dialog into a timestamp and delivers it to one of three screens,
 * chosen by kind and then by the nested callback's kind. Kind 0 writes the date as the goal's
 * validUntilMillis in the edit-goal view model. Every other kind goes through the
 * DatePickerFragment's listener, which either resets the measurement detail form or moves the
 * quick-add start time. Each path builds its timestamp from Calendar.getInstance(), so the time of
 * day comes from the moment of the pick.
 */
package app.editgoal

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.lorritra.ui2.AppHelpers
import app.callback.DateSetCallback
import app.measurement2.GoalWithMeasurement
import app.measurements.DatePickerFragment
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailFragment
import com.talsaria.solbero.ui.home.measurements.quickadd.QuickAddActivity
import java.util.Calendar

class DatePickerListener(
    private val target: Any,
    private val kind: Int,
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        when (kind) {
            0 -> {
                val self = target as AddEditGoalActivity
                self.viewModel.apply {
                    val h = goalState
                    if (h != null) {
                        val cal = Calendar.getInstance()
                        // DatePicker reports a zero-based month, and Calendar.set expects the
                        // same, so month is passed through without adjustment.
                        cal.set(year, month, day)
                        val newValidUntilMillis = cal.getTimeInMillis()
                        // Only the goal's validUntilMillis changes; the copy keeps the same calc,
                        // and with no loaded goal the pick is dropped.
                        publishState(GoalWithMeasurement(h.goal.copy(validUntilMillis = newValidUntilMillis), h.calc))
                    }
                }
            }
            else -> {
                val self = target as DatePickerFragment
                val cal = Calendar.getInstance()
                cal.set(year, month, day)
                val d = self.listener
                // With no listener on the fragment the picked date is discarded silently.
                if (d != null) {
                    val timestampMillis = cal.getTimeInMillis()
                    // A listener of any other type throws ClassCastException here.
                    val callback = d as DateSetCallback
                    when (callback.kind) {
                        0 -> {
                            val fragment = callback.target as MeasurementDetailFragment
                            // The notes field is cleared and the done and saving indicators are
                            // hidden before the new date is pushed.
                            fragment.binding!!.notesInput.setText("")
                            AppHelpers.hideView(fragment.binding!!.imageViewDone)
                            AppHelpers.hideView(fragment.binding!!.textSavingIndicator)

                            val m = fragment.measurementViewModel()
                            val date = m.date
                            // The existing Date object is changed in place, so assigning it back
                            // to dateLiveData is what makes observers see the change.
                            date.time = timestampMillis
                            m.dateLiveData.value = date
                        }
                        else -> {
                            val act = callback.target as QuickAddActivity
                            act.timestampMillis = timestampMillis
                            // invalidate options menu
                            act.invalidateOptionsMenu()
                            // The adapter gets the same timestamp as the activity and is then
                            // refreshed.
                            act.adapter.startTimeMillis = timestampMillis
                            act.adapter.refresh()
                        }
                    }
                }
            }
        }
    }
}
