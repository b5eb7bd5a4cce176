/*
 * Holds the title and nested goal list of one measurement row, found once by id; these lookups are
 * unchecked, so a field is null when the layout lacks its id.
 */
package app.goals2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.solbero.R;

import recycler.ViewHolder;

public final class MeasurementViewHolder
        extends ViewHolder {
    public final TextView titleView;

    public final RecyclerView goalsView;

    public MeasurementViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.titleTextView);
        this.goalsView = (RecyclerView) view.findViewById(R.id.goalsRecyclerView);
    }
}
