package com.talsaria.solbero.ui.home.measurements.detail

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
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import bindings.MeasurementDetailBinding
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.custom_views.DelayedSaveEditText
import com.talsaria.solbero.ui.custom_views.DelayedUnitsEditText
import com.talsaria.instructionheaderlibrary.InstructionHeader
import converters.LiveDataConverters
import java.util.Calendar
import java.util.Date
import app.calculation.QuerySnapshotLiveData
import logging.AppLogger
import app.ui.measurements.MeasurementDetailViewModel
import app.calculation.model.MeasurementWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.CrashReportingController
import app.core.FirebaseEventLogger
import app.repo.MeasurementRepo
import app.summary.TrendFragment
import views.ViewLookup

class MeasurementDetailFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: MeasurementDetailBinding? = null

    private val viewModel: MeasurementDetailViewModel by viewModel()
    private var valueEditText: DelayedSaveEditText? = null
    private lateinit var unitsEditText: DelayedUnitsEditText
    private var addGoalButton: Button? = null
    private lateinit var gainLossValueView: TextView

    private var plotFragment: TrendFragment? = null

    private val crashReportsController: CrashReportingController by inject()
    private val firebaseTracker: FirebaseEventLogger by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = arguments
        // Both LiveData sources are built here, once per fragment instance, before onCreateView
        // observes them. When the name is missing or empty neither is assigned, and the safe-call
        // observe calls skip a null source.
        if (arguments != null && arguments.containsKey("measurement_name")) {
            val measurementName = arguments.getString("measurement_name")
            val detailViewModel = viewModel
            // Live data for the measurement itself and for its goals
            if (!measurementName.isNullOrEmpty()) {
                val measurementRef = detailViewModel.measurementRepo.getMeasurementRef(measurementName)
                detailViewModel.pendingState =
                    LiveDataConverters.map(QuerySnapshotLiveData(measurementRef)) { snapshot ->
                        MeasurementWrapper.fromSnapshot(snapshot)
                    }
                val goalsQuery = detailViewModel.goalsRepo.getGoalsQuery(measurementName)
                detailViewModel.errorState =
                    LiveDataConverters.map(QuerySnapshotLiveData(goalsQuery)) { snapshot ->
                        detailViewModel.parseGoals(snapshot)
                    }
            }
        }

        // The commit is asynchronous, so the child attaches after this method returns.
        // R.id.plotFragmentContainer has to exist in the layout inflated in onCreateView, and the
        // binding check there requires it.
        plotFragment = TrendFragment()
        val trackFragmentTransaction = childFragmentManager.beginTransaction()
        trackFragmentTransaction.add(
            R.id.plotFragmentContainer,
            plotFragment!!
        )
        trackFragmentTransaction.commit()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.measurement_detail, container, false)
        // Every view of the layout is required; the first missing one is reported by its id name
        var missingId = R.id.addGoalButton
        // Each lookup sets missingId just before it runs, so a null return leaves missingId on the
        // view that was absent. return@bind leaves only this run block and makes inflatedBinding
        // null. Views that are not passed to the binding are still looked up, so their absence
        // also fails.
        val inflatedBinding = run bind@{
            val addGoalButtonView = ViewLookup.findChildView(R.id.addGoalButton, view) as Button?
                ?: return@bind null
            missingId = R.id.cardViewGoals
            ViewLookup.findChildView(R.id.cardViewGoals, view) as CardView? ?: return@bind null
            missingId = R.id.cardViewMeasurements
            val cardViewMeasurements = ViewLookup.findChildView(R.id.cardViewMeasurements, view) as CardView?
                ?: return@bind null
            missingId = R.id.constraintLayout
            ViewLookup.findChildView(R.id.constraintLayout, view) as ConstraintLayout? ?: return@bind null
            missingId = R.id.dataEntryCard
            ViewLookup.findChildView(R.id.dataEntryCard, view) as CardView? ?: return@bind null
            missingId = R.id.divider
            val divider = ViewLookup.findChildView(R.id.divider, view) ?: return@bind null
            missingId = R.id.editText_measurement_to_add_unit
            val unitInput =
                ViewLookup.findChildView(R.id.editText_measurement_to_add_unit, view) as DelayedUnitsEditText?
                    ?: return@bind null
            missingId = R.id.editText_measurement_to_add_value
            val valueInput =
                ViewLookup.findChildView(R.id.editText_measurement_to_add_value, view) as DelayedSaveEditText?
                    ?: return@bind null
            missingId = R.id.gainLossValue
            val gainLossValue = ViewLookup.findChildView(R.id.gainLossValue, view) as TextView?
                ?: return@bind null
            missingId = R.id.goalsRecyclerView
            val goalsRecyclerView = ViewLookup.findChildView(R.id.goalsRecyclerView, view) as RecyclerView?
                ?: return@bind null
            missingId = R.id.image_view_done
            val imageViewDone = ViewLookup.findChildView(R.id.image_view_done, view) as ImageView?
                ?: return@bind null
            missingId = R.id.instructionHeader
            ViewLookup.findChildView(R.id.instructionHeader, view) as InstructionHeader? ?: return@bind null
            missingId = R.id.instructionHeader2
            ViewLookup.findChildView(R.id.instructionHeader2, view) as InstructionHeader? ?: return@bind null
            missingId = R.id.linearLayout4
            ViewLookup.findChildView(R.id.linearLayout4, view) as LinearLayout? ?: return@bind null
            missingId = R.id.maxTextView
            ViewLookup.findChildView(R.id.maxTextView, view) as TextView? ?: return@bind null
            missingId = R.id.maxValue
            val maxValue = ViewLookup.findChildView(R.id.maxValue, view) as TextView?
                ?: return@bind null
            missingId = R.id.measurementDateButton
            val measurementDateButton = ViewLookup.findChildView(R.id.measurementDateButton, view) as Button?
                ?: return@bind null
            missingId = R.id.measurementsRecyclerView
            val measurementsRecyclerView =
                ViewLookup.findChildView(R.id.measurementsRecyclerView, view) as RecyclerView?
                    ?: return@bind null
            missingId = R.id.measurements_textView
            ViewLookup.findChildView(R.id.measurements_textView, view) as TextView? ?: return@bind null
            missingId = R.id.minTextView
            ViewLookup.findChildView(R.id.minTextView, view) as TextView? ?: return@bind null
            missingId = R.id.minValue
            val minValue = ViewLookup.findChildView(R.id.minValue, view) as TextView?
                ?: return@bind null
            missingId = R.id.notesCard
            ViewLookup.findChildView(R.id.notesCard, view) as CardView? ?: return@bind null
            missingId = R.id.notes_text
            val notesText = ViewLookup.findChildView(R.id.notes_text, view) as EditText?
                ?: return@bind null
            missingId = R.id.notesTitle
            ViewLookup.findChildView(R.id.notesTitle, view) as TextView? ?: return@bind null
            missingId = R.id.plotCard
            val plotCard = ViewLookup.findChildView(R.id.plotCard, view) as CardView?
                ?: return@bind null
            missingId = R.id.plotFragmentContainer
            ViewLookup.findChildView(R.id.plotFragmentContainer, view) as FragmentContainerView?
                ?: return@bind null
            missingId = R.id.relativeLayout
            ViewLookup.findChildView(R.id.relativeLayout, view) as ConstraintLayout? ?: return@bind null
            missingId = R.id.statusTextView
            ViewLookup.findChildView(R.id.statusTextView, view) as TextView? ?: return@bind null
            missingId = R.id.subtitle_container
            val subtitleContainer = ViewLookup.findChildView(R.id.subtitle_container, view) as LinearLayout?
                ?: return@bind null
            missingId = R.id.targetDateTextView
            ViewLookup.findChildView(R.id.targetDateTextView, view) as TextView? ?: return@bind null
            missingId = R.id.targetTextView
            ViewLookup.findChildView(R.id.targetTextView, view) as TextView? ?: return@bind null
            missingId = R.id.text_saving_indicator
            val textSavingIndicator = ViewLookup.findChildView(R.id.text_saving_indicator, view) as ProgressBar?
                ?: return@bind null
            missingId = R.id.textView_gain_loss
            val textViewGainLoss = ViewLookup.findChildView(R.id.textView_gain_loss, view) as TextView?
                ?: return@bind null
            missingId = R.id.textViewGoalsTitle
            ViewLookup.findChildView(R.id.textViewGoalsTitle, view) as TextView? ?: return@bind null

            // The layout's root must be a ScrollView, or this cast throws ClassCastException.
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
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = inflatedBinding
        val rootView = inflatedBinding.root

        // The progress bar starts hidden before it is handed to the value field.
        binding!!.textSavingIndicator.visibility = View.GONE
        val textSavingProgressBar = binding!!.textSavingIndicator
        val textSavedIndicator = binding!!.imageViewDone

        valueEditText = binding!!.editTextMeasurementToAddValue
        valueEditText?.setProgressBar(textSavingProgressBar)
        valueEditText?.savedIndicator = textSavedIndicator

        unitsEditText = binding!!.editTextMeasurementToAddUnit
        addGoalButton = binding!!.measurementDateButton
        gainLossValueView = binding!!.textViewGainLoss


        // Every snapshot overwrites the notes and units fields and replaces the units callback, so
        // the callback always holds the latest wrapper.
        viewModel.pendingState?.observe(
            viewLifecycleOwner,
            Observer<MeasurementWrapper?> { data ->
                if (data != null) {
                    binding!!.notesText.setText(data.notes)

                    unitsEditText.setText(data.units)
                    // The wrapper is updated before the write, so later reads see the new units
                    // without waiting for the next snapshot. If getMeasurementRef returns null,
                    // the safe-call chain skips the write.
                    unitsEditText.delayedCallback = {
                        data.units = it
                        MeasurementRepo.getMeasurementRef(data.name)
                            ?.child("units")
                            ?.setValue(it)?.addOnCompleteListener { task ->
                                if (!task.isSuccessful) {
                                    // Only failures that carry an exception are logged and
                                    // reported. A failed task with a null exception is dropped
                                    // without a trace.
                                    task.exception?.let { e ->
                                        AppLogger.e(
                                            "Failed to save units for measurement ${data.name}",
                                            e
                                        )
                                        crashReportsController.logException(e)
                                    }
                                }
                            }
                    }
                }
            }
        )
        // The payload is typed Any?, so a null value shows as "Error null".
        viewModel.errorState?.observe(viewLifecycleOwner, Observer { o: Any? ->
                Toast.makeText(
                    activity,
                    "Error " + o.toString(),
                    Toast.LENGTH_LONG
                ).show()
            }
        )

        viewModel.selectedDate.observe(viewLifecycleOwner, Observer {
            o: Any -> dateSelectedFromCalendar(o)
        })

        // This runs on every view creation, including a return from the back stack, so one
        // fragment can log several screen views.
        firebaseTracker.logScreenView(
            activity,
            MeasurementDetailFragment::class.simpleName
        )

        return rootView
    }

    private fun dateSelectedFromCalendar(date: Any) {
        // selectedDate emits either a Pair of Date and Direction or a Calendar. Any other value is
        // ignored.
        if (date is Pair<*, *>) {
            val tappedDate = date.first as Date
            val direction = date.second as MeasurementDetailViewModel.Direction
            // FORWARD maps to 0 and any other direction maps to -1. The number is used only to
            // choose between next and previous below.
            val prevValue = if (direction == MeasurementDetailViewModel.Direction.FORWARD) {
                0
            } else {
                -1
            }

            if (prevValue == -1) {
                AppLogger.i("Getting previous measurement")
                viewModel.getPreviousMeasurement(tappedDate)
            } else {
                viewModel.getNextMeasurement(tappedDate)
            }

            // Only the Pair case is cleared after handling. A Calendar selection stays in
            // selectedDate.
            viewModel.resetSelectedDate()
        } else if (date is Calendar) {
            viewModel.getDateMeasurement(date.time)
        }
    }

    /**
     * Notes are written once, here, before binding is cleared, because the text is read from the
     * binding. They are saved under the name from the last snapshot, so if no snapshot ever
     * arrived the notes are not written.
     */
    override fun onDestroyView() {
        val mostRecentNote = viewModel.pendingState?.value
        if (mostRecentNote != null) {
            MeasurementRepo.getMeasurementRef(mostRecentNote.name)
                ?.child("notes")
                ?.setValue(binding!!.notesText.text.toString().trim())
        }
        AppLogger.d("Saving notes: " + binding!!.notesText.text.toString())
        // Both listeners are cleared here so the views do not keep referring to this fragment
        // after its view is gone.
        valueEditText?.completionListener = null
        addGoalButton?.setOnClickListener(null)

        // binding must stay non-null until the notes above are read. From here until the next
        // onCreateView it is null.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val defaultValue = 0
    }
}
