/*
 * Lists TrackedMeasurement entries in a RecyclerView with dividers and an ItemTouchHelper, and
 * opens a dialog for creating or editing one entry. The list data observer and the FAB dispatch
 * through DataObserver and ClickDispatcher with selector 2. On OK, the edited measurement is
 * handed to the user reference from MeasurementRepository under its new name, and on rename null
 * is handed to the old name's child. The fragment's measurements list is then updated in place and
 * the adapter notified. The dialog title and the extra delete button depend on the same m_2.J0
 * check of the measurement's name.
 */
package app.measurements.ui

import ak.m_2
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consent.ClickDispatcher
import app.syvivel.MeasurementRepository
import app.config.AppConstants
import app.measurement2.TrackedMeasurement
import app.measurements3.MeasurementSwipeCallback
import app.measurements2.ActionDialogListener
import app.observers.DataObserver
import bb.b_2
import cm.c_2
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ui.layout.l1_2
import g.h_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for managing custom measurements.
 *
 * This fragment allows users to:
 * - View all custom measurements in a scrollable list
 * - Edit measurement names and units
 * - Create new measurements via the FAB
 *
 * @see EditMeasurementAdapter
 * @see MeasurementSwipeCallback
 */
class CustomizeMeasurementsFragment : Fragment(), MeasurementClickListener {

    /**
     * Assigned in onCreateView; while it is null the OK handler skips its name search and leaves
     * position null.
     */
    var adapter: EditMeasurementAdapter? = null
    /**
     * Measurements shown in the list
     */
    val measurements = ArrayList<TrackedMeasurement>()
    var recyclerView: RecyclerView? = null
    val viewModel: MeasurementListViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_customize_measurements, container, false)

        recyclerView = rootView.findViewById(R.id.recycler_view_custom_measurements)
        // Tells the RecyclerView that adapter changes don't alter its own size, so it can skip
        // relayout of the view itself.
        recyclerView?.setHasFixedSize(true)

        // use a linear layout manager
        val layoutManager = LinearLayoutManager(activity)
        recyclerView?.setLayoutManager(layoutManager)
        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                activity,
                layoutManager.getOrientation()
            )
        )

        // Create the adapter and set the listener
        adapter = EditMeasurementAdapter().apply {
            listener = this@CustomizeMeasurementsFragment
            measurements = this@CustomizeMeasurementsFragment.measurements
        }
        val adapter1 = adapter
        recyclerView?.setAdapter(adapter1)

        val swipeCallback = MeasurementSwipeCallback(adapter1)
        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        // Observe list data changes
        viewModel.listLiveData.observe(viewLifecycleOwner, DataObserver(this, 2))

        rootView.findViewById<FloatingActionButton>(R.id.fab).setOnClickListener(ClickDispatcher(this, 2))

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerView?.setAdapter(null)
    }

    /**
     * When m_2.J0(name) is true, the title comes from R.string.create_measurement written into the
     * h_2 params. Otherwise title_custom_measurement is set and a delete button is added.
     */
    override fun showCustomMeasurementDialog(trackedMeasurement: TrackedMeasurement) {
        c_2.d.e("Showing Custom Measurement Dialog ")
        // Nothing is shown when the fragment is not attached to an activity.
        activity?.let { context ->
            val builder = b_2(context)

            // Need to inflate the view as a dialog
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_custom_measurement, null)
            builder.s(dialogView)

            // Get the dialog controls
            val nameControl = dialogView.findViewById<EditText>(R.id.editText_custom_measure_name)
            val name = trackedMeasurement.name
            // The name field is prefilled only for a non-empty name, while units are set in every
            // case.
            if (!TextUtils.isEmpty(name)) {
                nameControl.setText(name)
            }
            val unitsControl = dialogView.findViewById<EditText>(R.id.editText_units)
            unitsControl.setText(trackedMeasurement.units)

            if (m_2.J0(name)) {
                val params = builder.x as h_2
                params.e = params.a.getText(R.string.create_measurement)
            } else {
                builder.r(getString(R.string.title_custom_measurement))
            }

            builder.q(getString(android.R.string.ok),( DialogInterface.OnClickListener{ dialog, i ->
                val measurement = trackedMeasurement
                val customMeasureName = nameControl.getText().toString()
                val customMeasureUnits = unitsControl.getText().toString()
                val lengthString = AppConstants.lengthString
                var position: Int? = null
                // Captured when OK is pressed, before any insert, and passed as the second
                // argument of copy.
                val size = measurements.size

                // Add the name and units to the tracked measurement
                if (customMeasureName.length > 0) {
                    val sanitizedMeasurementName = l1_2.H(customMeasureName)
                    val customMeasurement = measurement.measurement.copy(
                        sanitizedMeasurementName, size,
                        type = lengthString, units = customMeasureUnits)

                    // Save the custom measurement to Firebase
                    val oldName = measurement.name
                    val ref = MeasurementRepository.getUserRef()
                    ref?.m(customMeasurement.name)?.p(customMeasurement)

                    // If the name has changed... delete the original
                    if(oldName.isNotEmpty() && oldName != customMeasurement.name) {
                        val userRef = MeasurementRepository.getUserRef()
                        if (userRef != null) {
                            // If childEmptySafe returns null, the safe call skips clearing.
                            FirebaseSnapshotUtils.childEmptySafe(userRef, oldName)?.p(null)
                        }
                    }

                    // Add the tracked measurement to the list
                    val user_m = TrackedMeasurement(customMeasurement)
                    // The scan keeps the last match and compares with the raw text from the name
                    // field rather than the sanitized name; for names [a, b, a] and input a,
                    // foundIndex ends as 2.
                    if(adapter != null) {
                        // Find the position of a measurement with the same name
                        var index = 0
                        var foundIndex = -1
                        for (model in adapter!!.measurements) {
                            if ((model != null) && (model.name == customMeasureName)) {
                                foundIndex = index
                                index++
                                continue
                            }
                            index++
                        }
                        position = foundIndex
                    }
                    // replace the entry at the matching position, or insert at the start
                    if((position == null)||(position != -1)){
                        if (position == null) measurements.add(DEFAULT_INDEX, user_m) else measurements[position] = user_m
                    } else {
                        // Append the new measurement and scroll to it
                        measurements.add(user_m)
                        adapter?.notifyDataSetChanged()
                        val layoutManager = recyclerView?.layoutManager
                        // After appending to 4 entries the list holds 5, so the scroll target is
                        // index 4, the new last row.
                        layoutManager?.scrollToPosition(measurements.size - 1)
                    }
                    // Runs for every branch, including after the append branch's own notify.
                    adapter?.notifyDataSetChanged()
                }
                // Dismisses even when the name field is empty, in which case nothing is saved and
                // the list is untouched.
                dialog.dismiss()
            }))
            builder.n(getString(android.R.string.cancel), DismissDialogListener(1))
            /**
             * Offer deletion of an existing measurement
             */
            if(!m_2.J0(name)){
                val deleteText = getString(R.string.delete_string)
                // The position passed here is the fixed value 1, unrelated to the OK handler's
                // local position; the delete action receives the name field as its view.
                val deleteListener = ActionDialogListener(position = 1, listener = this, view = nameControl)
                val params = builder.x as h_2
                params.l = deleteText
                params.m = deleteListener
            }
            builder.h()
        }
    }

    companion object {
        /**
         * Insertion index used when there was no adapter to search for a matching name.
         */
        const val DEFAULT_INDEX = 0
    }
}
