/*
 * Lets the user enter a height either as feet and inches or as centimetres, and saves it through
 * MeasurementRepo. The working value and units live in heightState. onCreateView builds the unit
 * spinner and three NumberPickers. applyUnitMode shows the pickers that match the state's units
 * and copies its latest value into them. Choosing a spinner item switches the state's units and
 * calls applyUnitMode again. The view model either replaces the state with the stored height or,
 * when there is none, picks the spinner index from the units preference.
 */
package app.report

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.NumberPicker
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import app.calculation.model.HeightMeasurement
import app.core.FirebaseEventLogger
import app.repo.MeasurementRepo
import app.solbero.sync.AppUtils
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import conversions.LiveDataConverters.cmString
import conversions.LiveDataConverters.heightString
import conversions.LiveDataConverters.inString
import java.util.Calendar
import kotlin.math.roundToInt
import timber.log.Timber
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HeightDialogFragment : DialogFragment() {

    /**
     * These views are assigned in onCreateView and stay null until then, so applyUnitMode reaches
     * them only through safe calls.
     */
    @JvmField var ftPicker: NumberPicker? = null
    @JvmField var inPicker: NumberPicker? = null
    @JvmField var cmPicker: NumberPicker? = null
    @JvmField var unitsSpinner: Spinner? = null

    /**
     * Taken when the fragment object is built. It keys the default event in getMeasurement and the
     * values the OK button writes, so both use the same time.
     */
    @JvmField val createdAt = Calendar.getInstance().timeInMillis

    /**
     * Built during construction, before the fragment is attached, from getMeasurement's default.
     * The view model may later replace it with a stored height.
     */
    @JvmField var heightState =
        HeightMeasurement(
            getMeasurement()
        )

    val viewModel: HeightViewModel by viewModel()

    val analytics: FirebaseEventLogger by inject()


    // Imperial labels
    val ftLabels =
        listOf("0 ft", "1 ft", "2 ft", "3 ft", "4 ft", "5 ft", "6 ft", "7 ft", "8 ft")
    /**
     * Index i shows "i in", so the picker value is the inch count, from 0 to 12.
     */
    val inLabels =
        listOf(
            "0 in", "1 in", "2 in", "3 in", "4 in", "5 in", "6 in",
            "7 in", "8 in", "9 in", "10 in", "11 in", "12 in"
        )
    /**
     * 275 labels covering 0 to 274 cm. The picker value equals the centimetres shown, so value 168
     * displays "168 cm".
     */
    val cmLabels =
        (0..274).map { "$it cm" }


    /**
     * Runs inside heightState's initializer, so it relies on createdAt being declared above it.
     * Only the exact preference value "Metric" gives 165 in cm units. Any other value, or no
     * context, gives 65 in inch units. Either way the result holds one event keyed by createdAt as
     * a string.
     */
    private fun getMeasurement():    Measurement {

        val context: Context? = context
        var preferredUnits = "Imperial"

        if (context != null) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            preferredUnits = prefs.getString("units_list", "Imperial") ?: preferredUnits
        }

        var measurement =
            if (preferredUnits == "Metric") {
                Measurement(
                    name = heightString,
                    key = "HEIGHT",
                    units = cmString,
                    eventList = mapOf<String, Float>(
                        createdAt.toString() to 165f
                    )
                )
            } else {
                Measurement(
                    name = heightString,
                    key = "HEIGHT",
                    units = inString,
                    eventList = mapOf<String, Float>(
                        createdAt.toString() to 65f
                    )
                )
            }


        return measurement
    }


    /**
     * Shows the pickers for the height's unit system and fills them from its value
     */
    fun applyUnitMode(
        myHeight: HeightMeasurement,
        )
    {
          // Units found in inchAliases take the feet-and-inches branch; every other unit is
          // handled as centimetres.
          when (if (myHeight.units in myHeight.inchAliases) 2 else 1) {
              1 -> {



                  // Index 1 is cmString in the adapter order set in onCreateView. If this changes
                  // the selection, the spinner's listener sets cm units and calls this method
                  // again.
                  unitsSpinner?.setSelection(1)

                  // Convert the height to centimetres if it is still in inches
                  if (myHeight.units in myHeight.inchAliases) {
                      myHeight.setHeightUnits(1)

                  }

                  // Rounded because the picker value is the whole cm count; 167.6 becomes 168.
                  val cmValue = myHeight.getLatestValue().roundToInt()

                  // A zero or negative value leaves the picker where it is, which is 168 right
                  // after onCreateView.
                  if (cmValue> 0 && cmPicker != null) {

                      cmPicker?.value = cmValue
                  }

                  ftPicker?.let {
                      it.visibility = View.GONE
                  }

                  inPicker?.let {
                      it.visibility = View.GONE
                  }


                  cmPicker?.let {
                      it.visibility = View.VISIBLE
                  }
              }


              else -> {

                  // Index 0 is inString in the adapter order.
                  unitsSpinner?.setSelection(0)



                  if (myHeight.units !in myHeight.inchAliases) {
                      Timber.d("Converting height in CM to in")
                      myHeight.setHeightUnits(2)
                  }



                  val feet = AppUtils.feetFromHeight(myHeight.getLatestValue())

                  // Feet must be positive to be applied, while the inch check below accepts 0, so
                  // a zero inch part is still written.
                  if (feet > 0 && ftPicker != null) {
                      ftPicker?.value = feet
                  }



                  // Rounded to the whole inch that the picker index stands for.
                  val inches =
                      AppUtils.inchesFromHeight(myHeight.getLatestValue()).roundToInt()

                  if (inches >= 0 && inPicker != null) {
                      inPicker?.value = inches
                  }


                  ftPicker?.let {
                      it.visibility = View.VISIBLE
                  }

                  inPicker?.let {
                      it.visibility = View.VISIBLE
                  }

                  cmPicker?.let {
                      it.visibility = View.GONE
                  }


              }
          }
    }



    /**
     * Steps run in this order: buttons, unit spinner, the three pickers with their defaults,
     * applyUnitMode on the current state, then the view-model observer, which can replace that
     * state.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialogLayout = inflater.inflate(R.layout.dialog_enter_height, null)

        // Get buttons
        val okButton = dialogLayout.findViewById<Button>(R.id.okButton)!!
        // The !! throws if the layout lacks either button.
        val cancelButton = dialogLayout.findViewById<Button>(R.id.cancelButton)!!

        okButton.setOnClickListener {
            // The pickers are only read when no height has been recorded yet; saving, logging and
            // dismissing run either way.
            if (heightState.eventList.isEmpty()) {
                if (heightState.units !in heightState.inchAliases) {
                    // In cm mode the picker value is stored directly under createdAt, so value 170
                    // saves 170f.
                    cmPicker?.let { heightState.eventList[createdAt] = it.value.toFloat() }
                } else {
                    ftPicker?.let { heightState.setFeet(it.value, createdAt) }
                    inPicker?.let { heightState.setInches(it.value, createdAt) }
                }
            }
            MeasurementRepo.saveMeasurementWrapper(heightState)
            // Logs after the save call, using the state's key, which is "HEIGHT" for the state
            // built by getMeasurement.
            analytics.logBundleEvent("height_saved", heightState.key)
            dialog?.dismiss()
        }

        cancelButton.setOnClickListener { dialog?.dismiss() }

        unitsSpinner = dialogLayout.findViewById(R.id.unitsSpinner)
        val context = requireContext()
        // This order fixes the index meaning used throughout: 0 is inches and 1 is centimetres.
        val unitItems = listOf(inString, cmString)
        val adapter = ArrayAdapter(context,
            android.R.layout.simple_spinner_item, unitItems)

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        unitsSpinner?.setAdapter(adapter)


        unitsSpinner?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedView: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 maps to setHeightUnits(2) and position 1 to setHeightUnits(1),
                // matching applyUnitMode's branches. Any other position leaves the units unchanged
                // but still refreshes the pickers.
                when (position) {
                    0 -> {
                        // Inches
                        heightState.setHeightUnits(2)
                    }
                    1 -> {
                        // CM
                        heightState.setHeightUnits(1)
                    }


                }

                applyUnitMode(heightState)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })

        ftPicker = dialogLayout.findViewById(R.id.ftNumberPicker)
        ftPicker?.let {
            val pd = it
            pd.minValue = 0
            // Range 0 to 8 with one label per index, so value n shows "n ft".
            pd.maxValue = ftLabels.size - 1
            pd.displayedValues = ftLabels.toTypedArray()
            pd. setOnValueChangedListener(
                WeightPickerListener(this@HeightDialogFragment)
            )
            // A default that applyUnitMode overwrites only when the computed feet are positive.
            pd.value = 5  // 5 feet
        }

        inPicker = dialogLayout.findViewById(R.id.inNumberPicker)
        inPicker?.apply {
            minValue = 0
            displayedValues = inLabels.toTypedArray()
            maxValue = inLabels.size - 1
            setOnValueChangedListener(
                HeightPickerListener(this@HeightDialogFragment)
            )

            value = 5
        }

        cmPicker = dialogLayout.findViewById(R.id.cmNumberPicker)
        cmPicker?.let {
            val pd = it
            pd.minValue = 0
            pd.displayedValues = cmLabels.toTypedArray()
            pd.maxValue = cmLabels.size - 1

            pd.setOnValueChangedListener(
                WeightHistoryListener(this@HeightDialogFragment)
            )

            // Default 168 cm, kept unless the state's rounded cm value is positive.
            pd.value = 168
        }



        // Applies the constructed state at once, so the matching pickers are visible before the
        // view model delivers anything.
        applyUnitMode(heightState)



        // Bound to viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
        viewModel.measurements.observe(viewLifecycleOwner) { measurement ->
            Timber.d("ViewModel Observed: $measurement")
            // With no height yet, the spinner follows the units preference; only an exact
            // "Imperial" selects index 0.
            if (measurement == null) {
                // Reads the same preference key as getMeasurement. Any resulting selection change
                // runs the spinner listener, which sets the units and refreshes the pickers.
                val units = context?.let {
                    PreferenceManager.getDefaultSharedPreferences(it).getString("units_list", "Imperial")
                } ?: "Imperial"
                unitsSpinner?.setSelection(if (units == "Imperial") 0 else 1)
            } else {
                // After this, the OK button saves the stored measurement, and it reads no pickers
                // if that measurement already has events.
                heightState = measurement
                applyUnitMode(measurement)
            }
        }


        return dialogLayout
    }

}
