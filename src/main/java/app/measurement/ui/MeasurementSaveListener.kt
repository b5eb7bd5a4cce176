/*
 * Handles OK in the measurement dialog. It writes the entered name and units to Firebase, keyed by
 * the name, and deletes the old key after a rename. It then patches the fragment's list and
 * adapter so the row shows before Firebase reports back. An empty name writes nothing, and the
 * dialog is dismissed in every case.
 */
package app.measurement.ui

import android.content.DialogInterface
import android.widget.EditText
import app.calculation.childEmptySafe
import app.calculation.model.MeasurementWrapper
import app.repo.FirebaseRepo
import conversions.LiveDataConverters

class MeasurementSaveListener(
    private val nameInput: EditText,
    private val unitsInput: EditText,
    private val measurement: MeasurementWrapper,
    private val fragment: CustomizeMeasurementsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        nameInput.text.toString().let { name ->
            unitsInput.text.toString().let { units ->
                val lengthType = LiveDataConverters.lengthString
                val size = fragment.measurements.size
                val prevName = measurement.name

                var measurementToDisplay = when {
                    name.isNotEmpty() -> {
                        // The new index is the current list length, so adding to three items
                        // stores index 3. The type is always set to
                        // LiveDataConverters.lengthString, and the name is capitalized.
                        val m = measurement.measurement.copy(
                            name = name.capitalize(),
                            index = size,
                            type = lengthType,
                            units = units
                        )
                        FirebaseRepo.getUserChildRef("measurements")
                            ?.child(m.name)
                            ?.setValue(m)

                        // The old node is removed only after a rename; without this the entry
                        // would live on under both keys.
                        if (prevName.isNotEmpty() && m.name != prevName)
                            FirebaseRepo.getUserChildRef("measurements")
                                ?.childEmptySafe(prevName)
                                ?.setValue(null)

                        MeasurementWrapper(m)

                    }
                    else -> null
                }

                measurementToDisplay?.let { measurement ->
                    val index: Int? = fragment.adapter?.run {
                        measurements.indexOfFirst { m ->
                            m?.name == name
                        }
                    }
                    when {
                        // With no adapter the item goes first; if the name is already listed, the
                        // item replaces the entry at that position.
                        index == null || index != -1 -> {
                            fragment.measurements.apply {
                                if (index == null) add(0, measurement) else set(index, measurement)
                            }
                        }
                        else -> {
                            // When the name is not found, the item is appended, the list redrawn
                            // and the view scrolled to the last position, for example position 3
                            // in a four-item list.
                            fragment.measurements.apply {
                                add(measurement)
                            }
                            val adapter = fragment.adapter
                            adapter?.notifyDataSetChanged()

                            val recyclerView = fragment.recyclerView
                            val adapterItemCount = fragment.measurements.size
                            recyclerView?.layoutManager?.scrollToPosition(adapterItemCount - 1)
                        }
                    }

                    // This runs after every branch, so rows also redraw after an insert or a
                    // replacement.
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
        }
        dialog.dismiss()
    }
}
