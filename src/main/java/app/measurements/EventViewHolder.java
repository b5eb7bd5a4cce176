/*
 * Holds one event row's view and its date, time and value text views, all looked up once when the
 * holder is created.
 */
package app.measurements;

import android.view.View;
import android.widget.TextView;

import com.talsaria.solbero.R;

import androidx.recyclerview.widget.RecyclerView;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateText;
    public final View itemView;
    public final TextView timeText;
    public final TextView valueText;

    public EventViewHolder(View view) {
        super(view);
        this.itemView = view;
        // findViewById returns null when the row layout lacks an id, and EventAdapter's binding
        // checks each of these fields for that.
        this.dateText = view.findViewById(R.id.textView_event_date);
        this.timeText = view.findViewById(R.id.textView_event_time);
        this.valueText = view.findViewById(R.id.textView_event_value);
    }
}
