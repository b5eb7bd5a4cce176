/*
 * Shows one row per measurement, in the map's insertion order. Each row has a title and a nested
 * list of that measurement's goals.
 */
package app.goals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calculation.model.GoalProgress
import com.talsaria.solbero.R

class MeasurementGoalAdapter(
    private val goalsByMeasurement: LinkedHashMap<String, List<GoalProgress>>,
): RecyclerView.Adapter<MeasurementViewHolder>() {
    
    /**
     * Keys are copied to a list so each position indexes them in the order the LinkedHashMap
     * iterates.
     */
    private val measurementNames = goalsByMeasurement.keys.toList()
    
    override fun getItemCount(): Int {
        return goalsByMeasurement.size
    }
    
    override fun onBindViewHolder(holder: MeasurementViewHolder, position: Int) {
        val measurementName = measurementNames[position]
        val goals = goalsByMeasurement[measurementName]
        
        // The title is the first goal's event list name, so an empty goal list leaves the title
        // null.
        holder.titleView?.text = goals?.firstOrNull()?.eventList?.name
        
        if (goals != null) {
            // A fresh GoalItemAdapter is made on each bind, so each nested list takes its own
            // timestamp when bound.
            holder.goalsRecycler?.adapter = GoalItemAdapter(goals)
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeasurementViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.measurement_goal_list_item, parent, false)
        return MeasurementViewHolder(view)
    }
}
