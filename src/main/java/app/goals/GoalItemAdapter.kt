/*
 * Lists goal progress rows, each showing the goal's value and date plus a status chosen from its
 * calculation status. Success is shown in green and failure in red; a projection shows an estimate
 * with its date in the default colour. All rows judge status against one timestamp taken when the
 * adapter is created. Clicking a row opens the goal editor with the goal's id. The default status
 * colours are captured when a holder is created, so estimate rows can restore them on a holder
 * that an earlier row coloured.
 */
package app.goals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.calculation.model.CalculationStatus
import app.calculation.model.GoalProgress
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity
import conversions.LiveDataConverters
import util.toDisplayString

class GoalItemAdapter(private val items: List<GoalProgress>): RecyclerView.Adapter<GoalItemViewHolder>() {
    /**
     * Taken once, so every row is compared against the same instant; a long-lived adapter keeps
     * using its creation time.
     */
    private val currentMillis = System.currentTimeMillis()
    
    /** The status view's text colours as inflated from the layout, before any row changes them. */
    private lateinit var defaultStatusColors: ColorStateList
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    override fun onBindViewHolder(holder: GoalItemViewHolder, position: Int) {
        val measurement = items[position]
        holder.detailsView.text = measurement.goal.value.toDisplayString()
        val context = holder.view.context
        holder.dateView.text = measurement.getDateText(context)
        
        // Each branch sets the text colour and the visibility of both views, because a recycled
        // holder keeps whatever the previous row set.
        when (val status = measurement.getStatusText(currentMillis)) {
            is CalculationStatus.Success -> {
                holder.statusView.text = LiveDataConverters.BMR_CALC_SUCCESS_MESSAGE
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.green))
                holder.statusView.visibility = View.VISIBLE
                holder.projectionView.visibility = View.GONE
            }
            is CalculationStatus.Projected -> {
                holder.statusView.text = holder.statusView.context.getString(R.string.estimate)
                // The lateinit field is set in onCreateViewHolder, which runs before any holder is
                // bound, so it is initialised here.
                holder.statusView.setTextColor(defaultStatusColors)
                holder.projectionView.text = status.projectionDate
                holder.statusView.visibility = View.VISIBLE
                holder.projectionView.visibility = View.VISIBLE
            }
            is CalculationStatus.Unknown -> {
                holder.statusView.text = LiveDataConverters.BMR_CALC_FAIL_COMMENT_MESSAGE
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.failure_red))
                holder.statusView.visibility = View.VISIBLE
                holder.projectionView.visibility = View.GONE
            }
        }
        
        // A new listener each bind replaces the one left by the holder's previous row. A click opens
        // the goal in the goal editor.
        holder.view.setOnClickListener { view ->
            view.context.startActivity(Intent(view.context, AddEditGoalActivity::class.java).putExtra("GoalId", measurement.goal.id))
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.goal_recycler_item_vertical, parent, false)
        // Each new holder overwrites the saved colours. Every holder inflates the same layout, so
        // the value stays the same.
        return GoalItemViewHolder(view).also { defaultStatusColors = it.statusView.textColors }
    }
}
