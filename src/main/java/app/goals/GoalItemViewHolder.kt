/*
 * Finds the four text views of a goal row once, when the holder is built. The !! makes a layout
 * lacking any of these ids fail at creation rather than at bind time.
 */
package app.goals

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.solbero.R

class GoalItemViewHolder(val view: View): RecyclerView.ViewHolder(view) {
    val detailsView: TextView = view.findViewById(R.id.detailsTextView)!!
    val dateView: TextView = view.findViewById(R.id.dateTextView)!!
    val statusView: TextView = view.findViewById(R.id.statusTextView)!!
    val projectionView: TextView = view.findViewById(R.id.projectionTextView)!!
}
