package app.ui.measurements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calculation.getValueOrNull
import app.calculation.model.MeasurementWrapper
import app.repo.GoalsRepo
import app.repo.MeasurementRepo
import com.google.firebase.database.DataSnapshot
import com.talsaria.solbero.firebase_data_model.Goal
import java.util.Calendar
import java.util.Date

/**
 * State of one measurement's detail page. The fragment fills measurement and its goals from
 * its arguments; selectedDate holds the day that values are entered
 * for, as a Calendar, or a Pair of a date and a Direction to step to the previous or next value.
 */
class MeasurementDetailViewModel(
    val measurementRepo: MeasurementRepo,
    val goalsRepo: GoalsRepo
) : ViewModel() {

    enum class Direction { FORWARD, BACKWARD }

    var measurement: LiveData<MeasurementWrapper?>? = null
    var goals: LiveData<List<Goal>>? = null

    private val _selectedDate = MutableLiveData<Any>(Calendar.getInstance())
    val selectedDate: LiveData<Any> = _selectedDate

    fun parseGoals(snapshot: DataSnapshot): List<Goal> =
        snapshot.children.mapNotNull { it.getValueOrNull(Goal::class.java) }

    /** Steps to the latest value stored before the date. */
    fun getPreviousMeasurement(date: Date) {
        measurement?.value?.eventList?.headMap(date.time)?.takeIf { it.isNotEmpty() }?.lastKey()
            ?.let { selectDate(it) }
    }

    /** Steps to the earliest value stored after the date. */
    fun getNextMeasurement(date: Date) {
        measurement?.value?.eventList?.tailMap(date.time + 1)?.takeIf { it.isNotEmpty() }?.firstKey()
            ?.let { selectDate(it) }
    }

    fun resetSelectedDate() {
        _selectedDate.value = Calendar.getInstance()
    }

    /** The value stored for the date, if any. */
    fun getDateMeasurement(date: Date): Float? = measurement?.value?.eventList?.get(date.time)

    fun selectDate(millis: Long) {
        _selectedDate.value = Calendar.getInstance().apply { timeInMillis = millis }
    }
}
