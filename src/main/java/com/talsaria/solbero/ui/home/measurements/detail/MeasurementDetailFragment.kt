/*
 * Shows one measurement in detail: its trend plot, minimum and maximum, gain or loss, event
 * history, goals, notes, and a value entry field tied to a chosen date. onCreate builds the
 * measurement and goals live data from the "measurement_name" argument and adds a TrendFragment
 * child when none is restored. onCreateView binds the layout, then observes the measurement, the
 * goals and the selected date. Each measurement snapshot refreshes the plot, lists, figures and
 * units editor, and each selected date either steps to a neighbouring measurement or sets the
 * entry date and picker. onDestroyView writes the notes field back before it drops the binding.
 */
package com.talsaria.solbero.ui.home.measurements.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import app.calculation.model.GoalProgress
import app.goals.GoalItemAdapter
import app.measurements.DatePickerFragment
import com.talsaria.solbero.firebase_data_model.Goal
import java.text.DateFormat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import bindings.MeasurementDetailBinding
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity
import com.talsaria.solbero.ui.custom_views.DelayedSaveEditText
import com.talsaria.solbero.ui.custom_views.DelayedUnitsEditText
import com.talsaria.instructionheaderlibrary.InstructionHeader
import androidx.lifecycle.map
import app.calculation.getValueOrNull
import app.measurements.EventAdapter
import com.talsaria.solbero.firebase_data_model.Measurement
import java.util.Calendar
import java.util.Date
import app.calculation.QuerySnapshotLiveData
import timber.log.Timber
import app.ui.measurements.MeasurementDetailViewModel
import app.calculation.model.MeasurementWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.CrashReportingController
import app.core.FirebaseEventLogger
import app.repo.MeasurementRepo
import app.summary.TrendFragment
import app.capture.share
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics

class MeasurementDetailFragment : Fragment() {
    /**
     * Non-null only from onCreateView to onDestroyView; the observers' !! uses rely on
     * viewLifecycleOwner stopping delivery once the view is destroyed.
     */
    private var binding: MeasurementDetailBinding? = null

    /**
     * Koin-provided view model scoped to this fragment, holding the measurement, goals and
     * selectedDate live data that onCreateView observes.
     */
    private val viewModel: MeasurementDetailViewModel by viewModel()
    /**
     * Entry field that saves a value; its date follows each Calendar from selectedDate, and it is
     * given the measurement wrapper only once.
     */
    private var valueEditText: DelayedSaveEditText? = null
    /**
     * Assigned in onCreateView before any observer can fire, so the lateinit read inside the
     * measurement observer is already set.
     */
    private lateinit var unitsEditText: DelayedUnitsEditText
    private var addGoalButton: Button? = null
    private lateinit var gainLossValueView: TextView

    /**
     * Child fragment drawing the trend; after recreation it is found again by container id instead
     * of being created anew.
     */
    private var plotFragment: TrendFragment? = null

    private val crashReportsController: CrashReportingController by inject()
    private val firebaseTracker: FirebaseEventLogger by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = arguments
        // Without a non-empty name the live data is not built here, and the ?. observe calls in
        // onCreateView then attach only if the view model already holds values.
        if (arguments != null && arguments.containsKey("measurement_name")) {
            val measurementName = arguments.getString("measurement_name")
            val detailViewModel = viewModel
            // Live data for the measurement itself and for its goals
            if (!measurementName.isNullOrEmpty()) {
                val measurementRef = detailViewModel.measurementRepo.getMeasurementRef(measurementName)
                // Each snapshot becomes a MeasurementWrapper, or null when getValueOrNull gives
                // null, so observers must handle a null measurement.
                detailViewModel.measurement =
                    QuerySnapshotLiveData(measurementRef).map { snapshot ->
                        snapshot.getValueOrNull(Measurement::class.java)?.let { MeasurementWrapper(it) }
                    }
                val goalsQuery = detailViewModel.goalsRepo.childByReference(measurementName)
                // Each goals snapshot is turned into a goal list by the view model's parseGoals.
                detailViewModel.goals =
                    QuerySnapshotLiveData(goalsQuery).map { snapshot ->
                        detailViewModel.parseGoals(snapshot)
                    }
            }
        }

        // After recreation the child fragment manager restores the TrendFragment, so looking it up
        // first keeps a second copy out of the container.
        plotFragment = childFragmentManager.findFragmentById(R.id.plotFragmentContainer) as? TrendFragment
        if (plotFragment == null) {
            plotFragment = TrendFragment()
            val trackFragmentTransaction = childFragmentManager.beginTransaction()
            trackFragmentTransaction.add(
                R.id.plotFragmentContainer,
                plotFragment!!
            )
            // commit schedules the add rather than running it at once; the plot fragment attaches
            // during a later step.
            trackFragmentTransaction.commit()
        }
    }


    /**
     * Inflates and checks the layout, wires the entry fields, and attaches all observers to
     * viewLifecycleOwner so they stop with the view. It returns the binding's root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.measurement_detail, container, false)
        // Every view of the layout is required; the first missing one is reported by its id name
        var missingId = R.id.addGoalButton
        // The label lets each return@bind leave only this block with null at the first missing
        // view; later lookups are then skipped.
        val inflatedBinding = run bind@{
            val addGoalButtonView = view.findViewById<View>(R.id.addGoalButton) as Button?
                ?: return@bind null
            missingId = R.id.cardViewGoals
            view.findViewById<View>(R.id.cardViewGoals) as CardView? ?: return@bind null
            missingId = R.id.cardViewMeasurements
            val cardViewMeasurements = view.findViewById<View>(R.id.cardViewMeasurements) as CardView?
                ?: return@bind null
            missingId = R.id.constraintLayout
            view.findViewById<View>(R.id.constraintLayout) as ConstraintLayout? ?: return@bind null
            missingId = R.id.dataEntryCard
            view.findViewById<View>(R.id.dataEntryCard) as CardView? ?: return@bind null
            missingId = R.id.divider
            val divider = view.findViewById<View>(R.id.divider) ?: return@bind null
            missingId = R.id.editText_measurement_to_add_unit
            val unitInput =
                view.findViewById<View>(R.id.editText_measurement_to_add_unit) as DelayedUnitsEditText?
                    ?: return@bind null
            missingId = R.id.editText_measurement_to_add_value
            val valueInput =
                view.findViewById<View>(R.id.editText_measurement_to_add_value) as DelayedSaveEditText?
                    ?: return@bind null
            missingId = R.id.gainLossValue
            val gainLossValue = view.findViewById<View>(R.id.gainLossValue) as TextView?
                ?: return@bind null
            missingId = R.id.goalsRecyclerView
            val goalsRecyclerView = view.findViewById<View>(R.id.goalsRecyclerView) as RecyclerView?
                ?: return@bind null
            missingId = R.id.image_view_done
            val imageViewDone = view.findViewById<View>(R.id.image_view_done) as ImageView?
                ?: return@bind null
            missingId = R.id.instructionHeader
            view.findViewById<View>(R.id.instructionHeader) as InstructionHeader? ?: return@bind null
            missingId = R.id.instructionHeader2
            view.findViewById<View>(R.id.instructionHeader2) as InstructionHeader? ?: return@bind null
            missingId = R.id.linearLayout4
            view.findViewById<View>(R.id.linearLayout4) as LinearLayout? ?: return@bind null
            missingId = R.id.maxTextView
            view.findViewById<View>(R.id.maxTextView) as TextView? ?: return@bind null
            missingId = R.id.maxValue
            val maxValue = view.findViewById<View>(R.id.maxValue) as TextView?
                ?: return@bind null
            missingId = R.id.measurementDateButton
            val measurementDateButton = view.findViewById<View>(R.id.measurementDateButton) as Button?
                ?: return@bind null
            missingId = R.id.measurementsRecyclerView
            val measurementsRecyclerView =
                view.findViewById<View>(R.id.measurementsRecyclerView) as RecyclerView?
                    ?: return@bind null
            missingId = R.id.measurements_textView
            view.findViewById<View>(R.id.measurements_textView) as TextView? ?: return@bind null
            missingId = R.id.minTextView
            view.findViewById<View>(R.id.minTextView) as TextView? ?: return@bind null
            missingId = R.id.minValue
            val minValue = view.findViewById<View>(R.id.minValue) as TextView?
                ?: return@bind null
            missingId = R.id.notesCard
            view.findViewById<View>(R.id.notesCard) as CardView? ?: return@bind null
            missingId = R.id.notes_text
            val notesText = view.findViewById<View>(R.id.notes_text) as EditText?
                ?: return@bind null
            missingId = R.id.notesTitle
            view.findViewById<View>(R.id.notesTitle) as TextView? ?: return@bind null
            missingId = R.id.plotCard
            val plotCard = view.findViewById<View>(R.id.plotCard) as CardView?
                ?: return@bind null
            missingId = R.id.plotFragmentContainer
            view.findViewById<View>(R.id.plotFragmentContainer) as FragmentContainerView?
                ?: return@bind null
            missingId = R.id.relativeLayout
            view.findViewById<View>(R.id.relativeLayout) as ConstraintLayout? ?: return@bind null
            missingId = R.id.statusTextView
            view.findViewById<View>(R.id.statusTextView) as TextView? ?: return@bind null
            missingId = R.id.subtitle_container
            val subtitleContainer = view.findViewById<View>(R.id.subtitle_container) as LinearLayout?
                ?: return@bind null
            missingId = R.id.targetDateTextView
            view.findViewById<View>(R.id.targetDateTextView) as TextView? ?: return@bind null
            missingId = R.id.targetTextView
            view.findViewById<View>(R.id.targetTextView) as TextView? ?: return@bind null
            missingId = R.id.text_saving_indicator
            val textSavingIndicator = view.findViewById<View>(R.id.text_saving_indicator) as ProgressBar?
                ?: return@bind null
            missingId = R.id.textView_gain_loss
            val textViewGainLoss = view.findViewById<View>(R.id.textView_gain_loss) as TextView?
                ?: return@bind null
            missingId = R.id.textViewGoalsTitle
            view.findViewById<View>(R.id.textViewGoalsTitle) as TextView? ?: return@bind null

            // Eighteen views go into the binding, the root included; the rest are only checked to
            // exist. The cast throws ClassCastException if the root is not a ScrollView.
            MeasurementDetailBinding(
                view as ScrollView, addGoalButtonView, cardViewMeasurements, divider, unitInput,
                valueInput, gainLossValue, goalsRecyclerView, imageViewDone, maxValue,
                measurementDateButton, measurementsRecyclerView, minValue, notesText, plotCard,
                subtitleContainer, textSavingIndicator, textViewGainLoss
            )
        }
        if (inflatedBinding == null) {
            // getResourceName gives the full form "package:type/entry", for example
            // "com.talsaria.solbero:id/divider".
            val resourceName = view.resources.getResourceName(missingId)
            // Throwing here fails the fragment's view creation instead of leaving a half-wired
            // screen.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = inflatedBinding
        val rootView = inflatedBinding.root

        // Hidden at start; the value field is given this bar and the done image to show while it
        // saves.
        binding!!.textSavingIndicator.visibility = View.GONE
        val textSavingProgressBar = binding!!.textSavingIndicator
        val textSavedIndicator = binding!!.imageViewDone

        valueEditText = binding!!.editTextMeasurementToAddValue
        valueEditText?.setProgressBar(textSavingProgressBar)
        valueEditText?.savedIndicator = textSavedIndicator

        unitsEditText = binding!!.editTextMeasurementToAddUnit
        // addGoalButton holds the measurementDateButton view, so the date label and picker click
        // set in dateSelectedFromCalendar go on that button, and onDestroyView clears its
        // listener.
        addGoalButton = binding!!.measurementDateButton
        gainLossValueView = binding!!.textViewGainLoss


        // Captured by the observer and reset on each onCreateView, so notes load from the first
        // non-null snapshot only and later snapshots leave typed notes alone.
        var notesLoaded = false
        // Runs on each measurement snapshot, null ones included; every block below is re-run, so
        // listeners and adapters are replaced each time.
        viewModel.measurement?.observe(
            viewLifecycleOwner,
            Observer<MeasurementWrapper?> { data ->
                // app.ui.observers.ViewStateObserver kind 6, written here: the plot gets the
                // measurement (even a null one) and loses its title.
                plotFragment?.let { it.trendData = data; it.bindControls() }
                // Hidden after bindControls, since the detail screen has its own title.
                plotFragment?.binding?.titleTextView?.visibility = View.GONE
                // app.actions.SwitchLambda kind 23 (the share button), written here: share the plot card, then log.
                plotFragment?.onShareClicked = {
                    share(binding!!.plotCard, getString(R.string.share_body))
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("share_measurement_clicked",
                        ParametersBuilder().apply { param("measurement_name", data?.name ?: "") }.bundle)
                }
                // A null snapshot updates only the plot; the figures, lists and listeners keep
                // their last state.
                if (data != null) {
                    // The value field gets the measurement only while it has none, and the events
                    // list is rebuilt from each snapshot.
                    if (valueEditText?.measurementWrapper == null) {
                        // Set once only, so later snapshots do not replace the wrapper the field
                        // already saves against.
                        valueEditText?.setMeasurementDoNotSetText(data)
                    }
                    binding!!.measurementsRecyclerView.adapter = EventAdapter(data)
                    // Goals may arrive before the measurement, when showGoals returns without
                    // drawing, so they are drawn again here once the measurement exists.
                    viewModel.goals?.value?.let { showGoals(it) }
                    if (!notesLoaded) {
                        binding!!.notesText.setText(data.notes)
                        notesLoaded = true
                    }
                    // app.measurements.MeasurementDetailUpdater (kind 0), written here: min, max and
                    // the plot card with two or more values, the history card with any, gain/loss.
                    binding!!.minValue.text = data.getMinValue().toString()
                    binding!!.maxValue.text = data.getMaxValue().toString()
                    // Two or more events show the plot; with one event only the history card
                    // shows, and with none both are hidden.
                    binding!!.plotCard.visibility = if (data.eventList.size > 1) View.VISIBLE else View.GONE
                    binding!!.cardViewMeasurements.visibility = if (data.eventList.isEmpty()) View.GONE else View.VISIBLE
                    binding!!.gainLossValue.text = data.formatValueDelta()
                    val change = data.getValueDelta()
                    // A change of 0 selects the loss title, but the next line hides it. For
                    // example +2.5 shows the gain title and -1 the loss title.
                    binding!!.textViewGainLoss.text = getString(if (change > 0f) R.string.title_gain else R.string.title_loss)
                    // INVISIBLE rather than GONE keeps the title's layout space when there is no
                    // change.
                    binding!!.textViewGainLoss.visibility = if (change == 0f) View.INVISIBLE else View.VISIBLE
                    // app.goals.ActionClickListener (case 2): add a goal for this measurement.
                    binding!!.addGoalButton.setOnClickListener {
                        startActivity(Intent(requireContext(), AddEditGoalActivity::class.java)
                            .putExtra("MeasurementNameOrCalculatedValueKey", data.name))
                        // Logged after startActivity with the "create_goal" event and the
                        // "from_meas_detail" source.
                        firebaseTracker.logBundleEvent("create_goal", "from_meas_detail")
                    }

                    unitsEditText.setText(data.units)
                    // Runs after the units field's delay: it updates the local wrapper, then
                    // writes the measurement's "units" child. A failed write is only logged, with
                    // no retry.
                    unitsEditText.delayedCallback = {
                        data.units = it
                        MeasurementRepo.getMeasurementRef(data.name)
                            ?.child("units")
                            ?.setValue(it)?.addOnCompleteListener { task ->
                                if (!task.isSuccessful) {
                                    task.exception?.let { e ->
                                        Timber.e(
                                            e,
                                            "Failed to save units for measurement ${data.name}"
                                        )
                                        // The flag is a nullable Boolean; null counts as disabled,
                                        // so nothing is sent to Crashlytics.
                                        if (crashReportsController.crashReportingEnabled == true) {
                                            FirebaseCrashlytics.getInstance().recordException(e)
                                        }
                                    }
                                }
                            }
                    }
                }
            }
        )
        // app.measurements.MeasurementDetailUpdater (the goals kind), written here: the goals card lists them.
        viewModel.goals?.observe(viewLifecycleOwner, Observer { goals -> showGoals(goals) })

        // selectedDate carries either a Pair of Date and Direction or a Calendar, so the value is
        // typed Any and sorted by dateSelectedFromCalendar.
        viewModel.selectedDate.observe(viewLifecycleOwner, Observer {
            o: Any -> dateSelectedFromCalendar(o)
        })

        firebaseTracker.logScreenView(
            activity,
            MeasurementDetailFragment::class.simpleName
        )

        return rootView
    }

    /**
     * A Pair means step from the tapped date to the previous or next measurement; a Calendar means
     * make that date current for entry. Other types are ignored.
     */
    private fun dateSelectedFromCalendar(date: Any) {
        if (date is Pair<*, *>) {
            val tappedDate = date.first as Date
            val direction = date.second as MeasurementDetailViewModel.Direction
            // FORWARD maps to 0 and every other direction to -1; only -1 loads the previous
            // measurement.
            val prevValue = if (direction == MeasurementDetailViewModel.Direction.FORWARD) {
                0
            } else {
                -1
            }

            if (prevValue == -1) {
                Timber.i("Getting previous measurement")
                viewModel.getPreviousMeasurement(tappedDate)
            } else {
                viewModel.getNextMeasurement(tappedDate)
            }

            // Cleared after handling so the same Pair is not handled again when an observer
            // attaches later and is handed the last value.
            viewModel.resetSelectedDate()
        } else if (date is Calendar) {
            // The value field saves under the selected date.
            valueEditText?.date = date.time
            // app.measurements.MeasurementDetailUpdater (the date kind) and app.goals.ActionClickListener (case 3),
            // written here: the Date button shows the day and opens the date picker at it.
            addGoalButton?.text = DateFormat.getDateInstance().format(date.time)
            // Each new Calendar replaces the listener, so the picker always opens at the last
            // selected date.
            addGoalButton?.setOnClickListener {
                val picker = DatePickerFragment()
                // The picker reads its start date from this argument as epoch milliseconds.
                picker.arguments = Bundle().apply { putLong("com.talsaria.solbero.date", date.timeInMillis) }
                picker.listener = object : DatePickerFragment.DateSelectedListener {
                    // The picked milliseconds go back to the view model, not to the views
                    // directly.
                    override fun onDateSelected(date: Long) = viewModel.selectDate(date)
                }
                activity?.let { picker.show(it.supportFragmentManager, "datePicker") }
            }
            // Asks the view model for the measurement on this date once the button is updated.
            viewModel.getDateMeasurement(date.time)
        }
    }

    /**
     * Saves the notes field before releasing the view. The write is fire-and-forget with no
     * completion listener, and notes are not saved while the measurement is null.
     */
    override fun onDestroyView() {
        // Despite its name this is the current measurement wrapper, used only for its name to find
        // the reference.
        val mostRecentNote = viewModel.measurement?.value
        if (mostRecentNote != null) {
            // Stored trimmed under the measurement's "notes" child, replacing what was there.
            MeasurementRepo.getMeasurementRef(mostRecentNote.name)
                ?.child("notes")
                ?.setValue(binding!!.notesText.text.toString().trim())
        }
        Timber.d("Saving notes: " + binding!!.notesText.text.toString())
        // Dropping these listeners keeps the destroyed view's widgets from being held by callbacks
        // that outlive the view.
        valueEditText?.completionListener = null
        addGoalButton?.setOnClickListener(null)

        // Cleared before super.onDestroyView; showGoals uses ?. on the binding and so does nothing
        // afterwards.
        binding = null
        super.onDestroyView()
    }

    /**
     * Needs the current measurement to work out progress; without one it returns and draws
     * nothing.
     */
    private fun showGoals(goals: List<Goal>) {
        val data = viewModel.measurement?.value ?: return
        // Each goal is paired with the same measurement snapshot, and a new adapter replaces the
        // old one on every call.
        binding?.goalsRecyclerView?.adapter = GoalItemAdapter(goals.map { GoalProgress(it, data) })
    }

    companion object {
        const val defaultValue = 0
    }
}
