/*
 * Shows a dietary-needs screen: it renders values published by the view model (BMR, caloric needs,
 * formula texts, lean body mass, activity level, weight goal) plus a list of data entries, and
 * writes spinner choices back through FirebaseRepo. The view binding exists only between
 * onCreateView and onDestroyView, so every observer is bound to viewLifecycleOwner and reads the
 * binding with !!. Entries are loaded on an IO coroutine in the view model's scope and reach the
 * list through the dataEntries LiveData.
 */
package com.talsaria.solbero.ui.home.calculated_values.dietary_needs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.HomeActivity
import app.core.FirebaseEventLogger
import databinding.DietaryNeedsBinding
import app.jalsatec.JalsaTecViewModel
import android.text.Html
import conversions.LiveDataConverters
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.quickadd.QuickAddAdapter
import app.repo.FirebaseRepo
import extensions.hide
import extensions.show

class JalsaTecFragment : Fragment() {

    private val viewModel: JalsaTecViewModel by viewModel()
    /**
     * Non-null only while the view exists. onDestroyView clears it, so any !! access after that
     * throws.
     */
    private var binding: DietaryNeedsBinding? = null
    /**
     * Captured once when the fragment instance is constructed, not each time the view is
     * recreated. It is handed to QuickAddAdapter.
     */
    private val openTimeMillis = Calendar.getInstance().timeInMillis
    private val analytics: FirebaseEventLogger by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_dietary_needs, container, false)

        this.binding = DietaryNeedsBinding.bind(rootView)

        this.viewModel.basalMetabolicRate.observe(viewLifecycleOwner) { bmr ->
            // A null, zero or negative BMR counts as missing and shows the empty text instead of a
            // number; the BMR resource carries HTML markup.
            binding!!.bmrText.text = if (bmr != null && bmr > 0.0) {
                Html.fromHtml(getString(R.string.string_bmr, bmr))
            } else {
                " " + getString(R.string.string_bmr_empty) + " " + getString(R.string.unknown)
            }
        }
        // A null or non-positive value shows only the unknown text. Otherwise the number is
        // formatted into the caloric-needs string resource.
        this.viewModel.calories.observe(viewLifecycleOwner) { caloricNeeds ->
            binding!!.caloricNeedsText.text = if (caloricNeeds == null || caloricNeeds <= 0.0) {
                getString(R.string.unknown)
            } else {
                getString(R.string.string_caloric_needs, caloricNeeds)
            }
        }
        this.viewModel.caloricGoalFormula.observe(viewLifecycleOwner) { binding!!.firstInputText.text = it }

        this.viewModel.bmrFormula.observe(viewLifecycleOwner) { binding!!.secondInputText.text = it }
        this.viewModel.leanBodyMassKg.observe(viewLifecycleOwner) { leanMass ->
            // A negative lean body mass marks "no value"; the cast truncates, so 72.9 shows "= 72".
            binding!!.weightText.text = if (leanMass < 0f) getString(R.string.unknown)
                else "= " + leanMass.toInt() + " " + LiveDataConverters.kgString
        }
        // A null selection falls back to the first spinner entry.
        this.viewModel.activityLevel.observe(viewLifecycleOwner) { binding!!.activityValue.setSelection(it ?: 0) }

        // Falls back to the first entry on null, the same way as the activity level.
        this.viewModel.weightGoal.observe(viewLifecycleOwner) { binding!!.goalValue.setSelection(it ?: 0) }

        // The adapter receives the time captured when this fragment was created, not the current
        // time.
        val adapter = QuickAddAdapter(this.openTimeMillis)
        val model = this.viewModel
        // Load the data entries off the main thread
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadDataEntries()
        }
        this.binding!!.dataEntryRecycler.apply {
            this.adapter = adapter
        }
        // Each list the view model posts replaces the adapter contents through submitList.
        // Observation stops with the view lifecycle.
        model.dataEntries.observe(viewLifecycleOwner, adapter::submitList)

        // Observers only deliver once the view lifecycle is started, which is after onCreateView
        // returns. So both spinner adapters are in place before any setSelection call from the
        // observers runs.
        setGoalSpinner()
        setActivitySpinner()

        this.binding!!.title.setOnClickListener { }

        // Logs a screen view under the class's simple name each time the view is created.
        analytics.logScreenView(this.activity, JalsaTecFragment::class.simpleName)

        return this.binding!!.root
    }

    private fun setGoalSpinner() {
        this.binding!!.goalValue.apply {
            val values = ArrayAdapter.createFromResource(
                requireContext(),
                R.array.goals_array,
                R.layout.spinner_secondary_text
            )
            values.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            this.adapter = values

            // Spinner fires this for its initial selection and for setSelection calls from the
            // weightGoal observer, not only for user taps. As a result, restored values are also
            // saved and logged again.
            onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // Position is the zero-based index into goals_array, stored as a number
                        // under the goal key. The view model's weightGoal feeds it back into
                        // setSelection.
                        FirebaseRepo.saveNumber(position, FirebaseRepo.GOAL_KEY)
                        analytics.logBundleEvent("calorie_goal_spinner", position.toString(), "user_event")
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }
    }

    private fun setActivitySpinner() {
        this.binding!!.activityValue.apply {
            val values = ArrayAdapter.createFromResource(
                requireContext(),
                R.array.activity_levels,
                R.layout.spinner_secondary_text
            )
            values.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            this.adapter = values

            // Same behaviour as the goal spinner, but the position indexes activity_levels and is
            // stored under the activity-level key.
            onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        FirebaseRepo.saveNumber(position, FirebaseRepo.ACTIVITY_LEVEL_KEY)
                        analytics.logBundleEvent("calorie_activity_spinner", position.toString(), "user_event")
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive
        // while it is on the back stack.
        binding = null
    }

    /**
     * The cast assumes the host is HomeActivity and throws otherwise. Showing the navigation view
     * here undoes the hide done in onResume when leaving this screen.
     */
    override fun onPause() {
        super.onPause()
        (activity as HomeActivity).binding.navView.show()
    }

    /**
     * Hides the navigation view while this screen is shown; onPause shows it again.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).binding.navView.hide()
    }
}
