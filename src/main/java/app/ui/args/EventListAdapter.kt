/*
 * Shows a calculation's events in a RecyclerView, one row per event with its date, short time and
 * formatted value. The constructor copies the keys and values of reversedEventList into two lists
 * once. Rows then read those lists by position, so later changes to the wrapper's map do not reach
 * the rows.
 */
package app.ui.args

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calculation.model.CalculationBase
import views.ViewUtils
import com.talsaria.solbero.R
import java.text.DateFormat

class EventListAdapter(private val eventListWrapper: CalculationBase) :
    RecyclerView.Adapter<EventListAdapter.EventViewHolder>() {

    /**
     * Timestamps and values sit at matching indices, in the map's iteration order.
     */
    private var dates: List<Long>
    private val valueLabels : List<Float>

    init {
        val eventListMap = eventListWrapper.reversedEventList
        dates = eventListMap.keys.toList()
        valueLabels = eventListMap.values.toList()
    }

    /**
     * The TextViews are nullable, so a layout without one of these ids leaves that field unset
     * instead of failing.
     */
    class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateText: TextView? = view.findViewById(R.id.textView_event_date)
        val timeText: TextView? = view.findViewById(R.id.textView_event_time)
        val valueText: TextView? = view.findViewById(R.id.textView_event_value)
    }

    override fun getItemCount(): Int {
        return eventListWrapper.eventList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_event, parent, false)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // replace the contents of the view with that item
        val date = dates[position]
        // DateFormat's Object overload treats the Long as epoch milliseconds and formats it in the
        // default locale.
        holder.dateText?.text = DateFormat.getDateInstance().format(date)
        holder.timeText?.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
        holder.valueText?.text = ViewUtils.formatValue(valueLabels[position])

        holder.itemView.tag = position
    }
}
