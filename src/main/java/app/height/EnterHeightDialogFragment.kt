/*
 * Dialog for entering a height, either with feet and inch pickers or with one centimetre picker,
 * switched by a units spinner. The starting HeightMeasurement comes from the units_list
 * preference: 65 in by default, or 165 cm for Metric, which onAttach sets once a context exists.
 * onCreateView wires the buttons, the spinner and each picker to listeners that are given this
 * fragment. It then shows heightState through updatePickers and observes the view model's height.
 * updatePickers needs the picker fields that onCreateView assigns; before that, its null-safe
 * calls do nothing.
 */
package app.height

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.NumberPicker
import android.widget.Spinner
import androidx.appcompat.widget.a2_2
import androidx.fragment.app.DialogFragment
import app.lorritra.ui2.AppHelpers
import app.constants.AppConstants
import app.conversion.IntValueConverter
import app.goals2.AnalyticsProvider
import cm.Logger2
import app.measurement2.HeightMeasurement
import app.measurement2.Units
import app.observers.FragmentObserver
import app.units.feetPart
import app.units.inchPart
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Calendar

class EnterHeightDialogFragment : DialogFragment() {
    val unitConverter: HeightUnitConverter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AnalyticsProvider(this, 19))

    var ftPicker: NumberPicker? = null
    var inPicker: NumberPicker? = null
    var cmPicker: NumberPicker? = null
    var unitsSpinner: Spinner? = null

    /**
     * Fixed at construction and used as the only history key of the default measurement, so the
     * starting value sits at this timestamp.
     */
    val createdAtMillis = Calendar.getInstance().timeInMillis
    var heightState: HeightMeasurement

    val vm: HeightViewModel by viewModel()
    /**
     * The index equals the number shown (feet 0–8, inches 0–12, cm 0–274), so a picker's value is
     * the amount in its unit.
     */
    val feetLabels = listOf("0 ft", "1 ft", "2 ft", "3 ft", "4 ft", "5 ft", "6 ft", "7 ft", "8 ft")
    val inchLabels = listOf("0 in", "1 in", "2 in", "3 in", "4 in", "5 in", "6 in", "7 in", "8 in", "9 in", "10 in", "11 in", "12 in")
    val cmLabels = ArrayList<String>().apply { for (i in 0 until 275) add("$i cm") }

    init {
        // A newly constructed fragment has no host yet, so context is null here and the imperial
        // default is chosen; onAttach replaces it for Metric.
        val units = context?.let {
            PreferenceManager.getDefaultSharedPreferences(it).getString("units_list", "Imperial")
        } ?: "Imperial"
        val updatedM = when (units) {
            "Metric" -> Measurement(
                name = AppConstants.heightString,
                unitType = "HEIGHT",
                unit = AppConstants.cmString,
                historyTimestampInMillis = mapOf(createdAtMillis.toString() to 165.0f)
            )
            else -> Measurement(
                name = AppConstants.heightString,
                unitType = "HEIGHT",
                unit = AppConstants.inString,
                historyTimestampInMillis = mapOf(createdAtMillis.toString() to 65.0f)
            )
        }
        heightState = HeightMeasurement(measurement = updatedM)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only Metric replaces the state. Any other setting keeps what heightState already holds.
        if (PreferenceManager.getDefaultSharedPreferences(context).getString("units_list", "Imperial") == "Metric") {
            heightState = HeightMeasurement(measurement = Measurement(
                name = AppConstants.heightString,
                unitType = "HEIGHT",
                unit = AppConstants.cmString,
                historyTimestampInMillis = mapOf(createdAtMillis.toString() to 165.0f)
            ))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null parent, the layout_ attributes on the layout's root are not applied against
        // the container.
        val view = inflater.inflate(R.layout.dialog_enter_height, null)

        val okButton = view.findViewById<Button>(R.id.okButton)
        // Both buttons share one listener class; the integer tells them apart.
        okButton.setOnClickListener(PickerDialogClickListener(this, 0))
        val cancelButton = view.findViewById<Button>(R.id.cancelButton)
        cancelButton.setOnClickListener(PickerDialogClickListener(this, 1))

        unitsSpinner = view.findViewById<Spinner>(R.id.unitsSpinner)
        // Position 0 is inches and 1 is centimetres; updatePickers depends on this order when it
        // calls setSelection.
        val sList = listOf(AppConstants.inString, AppConstants.cmString)
        val arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, sList)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        unitsSpinner?.adapter = arrayAdapter
        unitsSpinner?.onItemSelectedListener = a2_2(this, 3)

        ftPicker = view.findViewById<NumberPicker>(R.id.ftNumberPicker)?.apply {
            minValue = 0
            maxValue = feetLabels.size - 1
            displayedValues = feetLabels.toTypedArray()
            setOnValueChangedListener(PickerValueChangeListener(this@EnterHeightDialogFragment, 0))
            // These starting values (5 ft, 5 in, 168 cm) stay only until updatePickers writes
            // heightState into the pickers.
            value = 5
        }

        inPicker = view.findViewById<NumberPicker>(R.id.inNumberPicker)?.apply {
            minValue = 0
            displayedValues = inchLabels.toTypedArray()
            maxValue = inchLabels.size - 1
            setOnValueChangedListener(PickerValueChangeListener(this@EnterHeightDialogFragment, 1))
            value = 5
        }

        cmPicker = view.findViewById<NumberPicker>(R.id.cmNumberPicker)?.apply {
            minValue = 0
            displayedValues = cmLabels.toTypedArray()
            maxValue = cmLabels.size - 1
            setOnValueChangedListener(PickerValueChangeListener(this@EnterHeightDialogFragment, 2))
            value = 168
        }

        // Runs after all three pickers exist, so values can be set and the pickers for the other
        // unit hidden.
        updatePickers(heightState)
        // Tied to the view lifecycle, so the observation ends when this view is destroyed.
        vm.height.observe(viewLifecycleOwner, FragmentObserver(this, 7))

        return view
    }

    /** Shows the pickers for the height's unit and sets them to its value. */
    fun updatePickers(height: HeightMeasurement) {
        // Any unit system other than Metric takes the feet and inch branch.
        when (height.unitSystem) {
            Units.Metric -> {
                unitsSpinner?.setSelection(1)
                val picker = cmPicker
                if (height.unitSystem == Units.Imperial) {
                    height.convertHeightUnits(Units.Metric)
                }
                val cms = IntValueConverter.round(height.getValueAt(null))
                // A zero or negative value is not written, so the picker keeps its previous value,
                // 168 on first show.
                if (cms > 0 && picker != null) {
                    picker.value = cms
                }
                // Only the centimetre picker stays visible.
                ftPicker?.let { AppHelpers.hideView(it) }
                inPicker?.let { AppHelpers.hideView(it) }
                cmPicker?.let { AppHelpers.makeVisible(it) }
            }
            else -> {
                unitsSpinner?.setSelection(0)
                val fPicker = ftPicker
                if (height.unitSystem == Units.Metric) {
                    Logger2.log("Converting height in CM to in")
                    height.convertHeightUnits(Units.Imperial)
                }
                val ft = height.getValueAt(null).feetPart()
                // Unlike inches, zero feet is not written; the feet picker then keeps its previous
                // value.
                if (ft > 0) {
                    if (fPicker != null) fPicker.value = ft
                }
                val iPicker = inPicker
                if (height.unitSystem == Units.Metric) {
                    Logger2.log("Converting height in CM to in")
                    height.convertHeightUnits(Units.Imperial)
                }
                val `in` = IntValueConverter.round(height.getValueAt(null).inchPart())
                // Zero is accepted here, so a value with no inch part sets the picker to 0 in.
                if (`in` >= 0) {
                    if (iPicker != null) iPicker.value = `in`
                }
                ftPicker?.let { AppHelpers.makeVisible(it) }
                inPicker?.let { AppHelpers.makeVisible(it) }
                cmPicker?.let { AppHelpers.hideView(it) }
            }
        }
    }
}
