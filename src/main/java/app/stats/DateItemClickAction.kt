/*
 * Handles a tap on one date-filter menu item by first closing the menu through the shared state.
 * It then either reports a fixed TimeRange or, for CUSTOM, opens a Material date range picker and
 * reports the chosen start and end.
 */
package app.stats

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.core.util.Pair
import app.syvevio.ui.TimeRange
import com.google.android.material.datepicker.MaterialDatePicker

class DateItemClickAction(
    private val item: TimeRange,
    private val activity: AppCompatActivity?,
    private val onCustomDateRange: (Long, Long) -> Unit,
    private val onItemClicked: (TimeRange) -> Unit,
    private val selectedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Done for every item, including CUSTOM, so the menu does not stay open behind the picker.
        selectedState.value = false
        if (item == TimeRange.CUSTOM) {
            activity?.let { activity ->
                val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
                    .setSelection(
                        Pair(
                            MaterialDatePicker.todayInUtcMilliseconds(),
                            MaterialDatePicker.todayInUtcMilliseconds()
                        )
                    )
                    .build()
                // The picker opens with today as both start and end, and the picker's own toString
                // is used as its fragment tag.
                dateRangePicker.show(
                    activity.supportFragmentManager,
                    dateRangePicker.toString()
                )
                dateRangePicker.addOnPositiveButtonClickListener {
                    // The callback fires only when both ends of the selection are non-null;
                    // otherwise the confirm press does nothing.
                    onCustomDateRange(it.first ?: return@addOnPositiveButtonClickListener, it.second ?: return@addOnPositiveButtonClickListener)
                }
            }
        } else {
            onItemClicked(item)
        }
    }
}
