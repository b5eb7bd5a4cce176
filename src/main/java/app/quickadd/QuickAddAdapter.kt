/*
 * Shows one editable row per MeasurementWrapper. onBindViewHolder fills in the name, a value
 * chosen relative to referenceDate, and the units. It detaches each edit field's own text listener
 * while filling it and reattaches it afterwards. submitList diffs against QuickAddDiffCallback
 * before swapping items, and refresh rebinds every row. onViewRecycled cancels the value field's
 * pending save and clears its measurement and callback.
 */
package app.quickadd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.calculation.model.MeasurementWrapper
import app.background.RemoteConfigHelper
import com.talsaria.solbero.R
import conversions.LiveDataConverters
import util.toDisplayString

class QuickAddAdapter(var referenceDate: Long) :
    RecyclerView.Adapter<QuickAddViewHolder>() {

    private var items: List<MeasurementWrapper> = listOf()

    /**
     * One hour in milliseconds (3600 × 1000 = 3,600,000), passed as the window argument to
     * findClosestValue.
     */
    private val hourMillis = 3600 * 1000L
    val showSaveToast =
        RemoteConfigHelper.getBoolean("show_save_toast")

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: QuickAddViewHolder, position: Int) {
        val measurement = items[position]

        holder.nameView?.text = measurement.name

        holder.valueEdit?.apply {

            this.measurement = measurement
            date = referenceDate

            // The field is its own watcher, so removing it first keeps the setText below from
            // reaching it as an edit; it is re-added at the end of this block.
            removeTextChangedListener(this)

            val measurementName = measurement.name
            val heightName = LiveDataConverters.heightString
            // Height always shows its latest value; other measurements take the value closest to
            // referenceDate within the hour window.
            val value = if (measurementName == heightName)
                measurement.getLatestValue()
            else
                measurement.findClosestValue(referenceDate, hourMillis)

            if (value != null) {

                setText(value.toDisplayString())

                // Places the cursor after the last character of the filled-in value.
                setSelection(
                    holder.valueEdit?.text?.length ?: 0
                )

            } else
                text?.clear()

            savedStateListener = SaveToastCallback(this@QuickAddAdapter, holder)

            addTextChangedListener(this)
        }

        holder.unitsEdit?.apply {
            this.measurement = items[position]
            removeTextChangedListener(this)
            setText(items[position].units)
            addTextChangedListener(this)
            setOnEditorActionListener(UnitsEditorActionListener(this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickAddViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.quick_add_list_item, parent, false)
        return QuickAddViewHolder(view)
    }

    override fun onViewRecycled(holder: QuickAddViewHolder) {
        holder.valueEdit?.apply {

            // Cancels the field's pending saveJob before its measurement and callback are cleared
            // for reuse.
            saveJob?.cancel()
            measurement = null
            savedStateListener = null
        }
    }

    fun refresh() = notifyDataSetChanged()

    fun submitList(newList: List<MeasurementWrapper>) {
        // The diff must be computed against the old items before they are replaced, then
        // dispatched to this adapter.
        val diffResult = DiffUtil.calculateDiff(QuickAddDiffCallback(items, newList))
        items = newList
        diffResult.dispatchUpdatesTo(this)
    }

}
