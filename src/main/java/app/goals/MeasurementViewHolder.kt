/*
 * Holds a measurement row's title and nested goal list. Either is null when the inflated layout
 * lacks its id, so the adapter reaches both through safe calls.
 */
package app.goals

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.solbero.R

class MeasurementViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val titleView: TextView? = itemView.findViewById(R.id.titleTextView)
    val goalsRecycler: RecyclerView? = itemView.findViewById(R.id.goalsRecyclerView)
}
