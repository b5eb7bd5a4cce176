package app.measurements

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Date picker dialog. It opens at the epoch millis passed under "com.talsaria.solbero.date"
 * (today when absent) and hands the picked day, at the opening time of day, to the listener.
 */
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    var listener: DateSelectedListener? = null

    interface DateSelectedListener {
        fun onDateSelected(date: Long)
    }

    private val calendar: Calendar = Calendar.getInstance()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let { calendar.timeInMillis = it.getLong("com.talsaria.solbero.date", calendar.timeInMillis) }
        return DatePickerDialog(
            requireContext(), this,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onDateSet(view: android.widget.DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(year, month, dayOfMonth)
        listener?.onDateSelected(calendar.timeInMillis)
    }
}
