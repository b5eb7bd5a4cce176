/*
 * Lists the user's measurements for editing and opens a dialog for each tapped row. The view
 * model's LiveData refills the fragment's own measurements list, which the adapter is built with.
 * The dialog's OK button hands that list, the adapter and the RecyclerView to
 * MeasurementSaveListener, which writes to Firebase and patches the list. Delete goes through
 * DeleteMeasurementDialogListener, which receives the name field.
 */
package app.measurement.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.solbero.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.calculation.model.MeasurementWrapper
import com.talsaria.solbero.firebase_data_model.Measurement
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import touch.ItemTouchCallback

/**
 * One dialog serves both create and edit; a blank name means create. The FAB opens it with
 * an empty measurement.
 */
class CustomizeMeasurementsFragment : Fragment(), EditMeasurementAdapter.OnItemClickListener {
    /**
     * These are public because MeasurementSaveListener reads adapter, recyclerView and
     * measurements directly to update the screen after a save.
     */
    var adapter: EditMeasurementAdapter? = null
    var recyclerView: RecyclerView? = null
    /**
     * The same list object is used for the fragment's whole life. The observer clears and refills
     * it in place, so the reference passed to the adapter stays the current one.
     */
    var measurements: ArrayList<MeasurementWrapper> = arrayListOf()
    private val viewModel: CustomizeMeasurementsViewModel by viewModel()

    override fun onItemClick(measurement: MeasurementWrapper) {
        Timber.d("Showing Custom Measurement Dialog ")
        // No dialog is shown while the fragment is not attached to an activity.
        activity?.let { a ->
            MaterialAlertDialogBuilder(a).apply {
                val inflater = a.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.dialog_custom_measurement, null)
                setView(view)

                // Measure name input
                val etName = view.findViewById<EditText>(R.id.editText_custom_measure_name)!!
                // An empty name leaves the field untouched, while the units are copied in either
                // case.
                if (measurement.name.isNotEmpty())
                    etName.setText(measurement.name)

                // Units input
                val etUnits = view.findViewById<EditText>(R.id.editText_units)!!
                etUnits.setText(measurement.units)

                // What type of dialog to show?
                when {
                    // if creating a new measurement
                    measurement.name.isBlank() ->
                        this.setTitle(R.string.create_measurement)

                    // if editing an existing measurement
                    else -> {
                        val dialogTitle = getString(R.string.title_custom_measurement)
                        this.setTitle(dialogTitle)
                    }
                }

                // Ok
                val okString = getString(android.R.string.ok)
                // The listener reads both inputs only when OK is pressed, so the text in the
                // dialog at that moment is what gets saved.
                this.setPositiveButton(
                    okString,
                    MeasurementSaveListener(
                        nameInput = etName,
                        unitsInput = etUnits,
                        measurement = measurement,
                        fragment = this@CustomizeMeasurementsFragment
                    )
                )

                // Cancel
                val cancelString = getString(android.R.string.cancel)
                this.setNegativeButton(cancelString) { dialog, _ ->
                    dialog.dismiss()
                }

                // Delete
                if (measurement.name.isNotBlank())
                {
                    // Only existing measurements get a Delete button, and its listener is given
                    // the name field rather than the wrapper.
                    val deleteString = getString(R.string.delete_string)
                    this.setNeutralButton(
                        deleteString,
                        DeleteMeasurementDialogListener(
                            this@CustomizeMeasurementsFragment,
                            etName
                        )
                    )
                }

                show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_customize_measurements, group, false)

        // Recycler View
        recyclerView = root.findViewById(R.id.recycler_view_custom_measurements)
        // A fixed size tells the RecyclerView that item changes won't resize it, so it can skip
        // relayouts of the whole view.
        recyclerView?.setHasFixedSize(true)

        val manager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = manager
        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                activity,
                manager.orientation
            )
        )

        adapter = EditMeasurementAdapter(this, measurements)

        recyclerView?.adapter = adapter

        // The touch callback works on the same adapter instance that displays the list.
        val callback = ItemTouchCallback(adapter)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(recyclerView)

        // Each emission replaces the full contents and redraws every row, so changes made by the
        // save listener are overwritten by the next emission.
        viewModel.measurements.observe(viewLifecycleOwner) { list ->
            measurements.clear()
            measurements.addAll(list)
            adapter?.notifyDataSetChanged()
        }

        // FAB
        root.findViewById<FloatingActionButton>(R.id.fab)!!.setOnClickListener { onItemClick(MeasurementWrapper(Measurement())) }

        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapter in onDestroy, after the view is already gone, releases the
        // RecyclerView's hold on it.
        recyclerView?.let { it.adapter = null }
    }

    companion object {
        const val defaultValue = 0
    }
}
