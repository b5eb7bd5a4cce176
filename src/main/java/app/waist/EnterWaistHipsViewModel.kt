package app.waist

import android.app.Application
import android.widget.EditText
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.meltato.MeasurementType
import app.repo.MeasurementRepo
import com.talsaria.solbero.R
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Waist-to-hips calculator of EnterWaistHipsActivity: shows the units of the user's waist and hips
 * measurements, saves the entered values to them and shows their ratio.
 */
class EnterWaistHipsViewModel(application: Application) : AndroidViewModel(application) {
    /** Text of the result view: the ratio with two decimals, or the enter-data warning. */
    val result = MutableLiveData<String>()

    /** Measurement names by type, filled by bindMeasurement (its two coroutines put at once: a plain map lost one). */
    private val names = java.util.concurrent.ConcurrentHashMap<MeasurementType, String>()

    /** Copies the units of the measurement of this type into unitsView (on the main thread). */
    suspend fun bindMeasurement(type: MeasurementType, unitsView: EditText) {
        val measurement = MeasurementRepo.getAllMeasurementWrappers().firstOrNull { it.type == type } ?: return
        names[type] = measurement.name
        withContext(Dispatchers.Main) { unitsView.setText(measurement.units) }
    }

    fun calculate(waist: String, hips: String) {
        val waistValue = waist.toFloatOrNull()
        val hipsValue = hips.toFloatOrNull()
        if (waistValue == null || hipsValue == null || hipsValue <= 0f) {
            result.value = getApplication<Application>().getString(R.string.enter_data_warning)
            return
        }
        result.value = String.format(Locale.getDefault(), "%.2f", waistValue / hipsValue)
        // Both values are stored at the same time, so the calculator pairs them into one ratio.
        val now = Calendar.getInstance().timeInMillis
        viewModelScope.launch(Dispatchers.IO) {
            names[MeasurementType.WAIST]?.let { MeasurementRepo.addEventListValue(it, waistValue, now, null) }
            names[MeasurementType.HIPS]?.let { MeasurementRepo.addEventListValue(it, hipsValue, now, null) }
        }
    }
}
