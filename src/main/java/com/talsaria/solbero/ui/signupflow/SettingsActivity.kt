package com.talsaria.solbero.ui.signupflow

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.calculation.TypedQueryLiveData
import app.calculation.model.HeightMeasurement
import app.meltato.BodyFatMethod
import app.meltato.Gender
import app.report.DoneButtonPressedContinuation
import app.report.HeightDialogFragment
import app.report.MethodRadioGroupListener
import app.report.SettingsViewModel
import app.report.UnitRadioGroupListener
import app.report.showBodyFatSwitchCollector
import app.report.showBmiSwitchCollector
import app.repo.FirebaseRepo
import app.solbero.sync.AppUtils
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import databinding.ActivitySettingsBinding
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings: units, gender, body-fat method, the BMI / body-fat / total gain-loss switches, height
 * and birth year. Each change is stored as soon as it is made; Done sets up the measurements the
 * chosen body-fat method needs and closes the screen.
 */
class SettingsActivity : AppCompatActivity() {

    val viewModel: SettingsViewModel by viewModel()

    lateinit var binding: ActivitySettingsBinding

    private var height: Measurement? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Units: stored in the default preferences as "Metric" or "Imperial".
        val metric = PreferenceManager.getDefaultSharedPreferences(this).getString("units_list", "Imperial") == "Metric"
        (if (metric) binding.radioButtonMetric else binding.radioButtonImperial).isChecked = true
        binding.radioGroupUnits.setOnCheckedChangeListener(UnitRadioGroupListener(this))

        // Gender: stored through the profile repository under users/<uid>/MaleFemale.
        when (viewModel.genderRepo.gender) {
            Gender.MALE -> binding.radioButtonMale.isChecked = true
            Gender.FEMALE -> binding.radioButtonFemale.isChecked = true
        }
        binding.radioGroupGender.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioButtonMale -> viewModel.genderRepo.setGender(Gender.MALE)
                R.id.radioButtonFemale -> viewModel.genderRepo.setGender(Gender.FEMALE)
            }
        }

        // Body-fat method: each stored method checks one radio button.
        viewModel.bodyFatMethodLiveData.observe(this) { method: BodyFatMethod? ->
            findViewById<View>(
                when (method) {
                    BodyFatMethod.JACKSON -> R.id.radioCaliper
                    BodyFatMethod.MANUAL -> R.id.radioManual
                    else -> R.id.radioNavy
                }
            ).let { (it as android.widget.RadioButton).isChecked = true }
        }
        binding.radioGroupMethod.setOnCheckedChangeListener(MethodRadioGroupListener(this))
        binding.bodyFatMethodHelp.setOnClickListener {
            startActivity(Intent(this, BodyFatMethodHelpActivity::class.java))
        }

        // Total gain/loss: a missing value is stored as true; the switch is set without its
        // listener, which is attached again afterwards.
        viewModel.showTotalGainLossPref.observe(this) { value: Boolean? ->
            if (value == null) FirebaseRepo.saveShowTotalGainLoss(true)
            binding.toggle.setOnCheckedChangeListener(null)
            binding.toggle.isChecked = value == true
            binding.toggle.setOnCheckedChangeListener { _, checked -> FirebaseRepo.saveShowTotalGainLoss(checked) }
        }

        // Show BMI / show body fat: only user presses are stored.
        lifecycleScope.launch { showBmiSwitchCollector(this@SettingsActivity) }
        lifecycleScope.launch { showBodyFatSwitchCollector(this@SettingsActivity) }
        binding.switchShowBmi.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) viewModel.summarySettingsRepo.setBmiVisible(checked)
        }
        binding.switchShowBodyFat.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) viewModel.summarySettingsRepo.setBodyFatVisible(checked)
        }

        // Height: shown in the chosen units; the button opens the height dialog.
        viewModel.measurementsLiveData.observe(this) { measurement: Measurement? ->
            height = measurement
            showHeight()
        }
        binding.buttonHeight.setOnClickListener {
            // The dialog is shown with an empty tag, so it cannot be found again by tag.
            HeightDialogFragment().show(supportFragmentManager, "")
        }

        // Birth year: stored under users/<uid>/birthYear.
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        val years = (thisYear downTo thisYear - 100).toList()
        binding.spinnerBirthYear.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, years)
        TypedQueryLiveData(FirebaseRepo.getUserChildRef("birthYear"), Long::class.javaObjectType).observe(this) { stored: Long? ->
            binding.spinnerBirthYear.onItemSelectedListener = null
            stored?.let { years.indexOf(it.toInt()).takeIf { i -> i >= 0 }?.let(binding.spinnerBirthYear::setSelection) }
            binding.spinnerBirthYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val birthYear = parent?.getItemAtPosition(position) as Int
                    FirebaseRepo.getUserChildRef("birthYear")?.setValue(birthYear)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        binding.buttonDone.setOnClickListener {
            // The set-up is launched before onBackPressed, so it starts while the activity is
            // still active.
            viewModel.scope.launch { DoneButtonPressedContinuation(viewModel)() }
            onBackPressed()
        }
    }

    /** Stores the units choice and shows the height again in the new units. */
    fun setMetricUnits(metric: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putString("units_list", if (metric) "Metric" else "Imperial").commit()
        showHeight()
    }

    private fun showHeight() {
        val measurement = height ?: return
        val wrapper = HeightMeasurement(measurement)
        val metric = PreferenceManager.getDefaultSharedPreferences(this).getString("units_list", "Imperial") == "Metric"
        wrapper.setHeightUnits(if (metric) 1 else 2)
        val value = wrapper.getLatestValue()
        binding.summary.text = if (metric) {
            "${value.roundToInt()} ${getString(R.string.string_cm)}"
        } else {
            "${AppUtils.feetFromHeight(value)} ${getString(R.string.string_ft)} " +
                "${AppUtils.inchesFromHeight(value).roundToInt()} ${getString(R.string.string_in)}"
        }
    }
}
