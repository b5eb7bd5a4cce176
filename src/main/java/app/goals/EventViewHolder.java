/*
 * Keeps the event row view and looks up its date, time and value text views once, when the holder
 * is created.
 */
package app.goals;

import android.view.View;
import android.widget.TextView;

import com.talsaria.solbero.R;

import z4.q1_2;

public final class EventViewHolder extends q1_2 {
    public final TextView dateText;
    public final View itemView;
    public final TextView timeText;
    public final TextView valueText;

    public EventViewHolder(View view) {
        super(view);
        this.itemView = view;
        // findViewById returns null if an id is missing from the layout, which is why the adapter
        // checks each field for null.
        this.dateText = (TextView) this.itemView.findViewById(R.id.textView_event_date);
        this.timeText = (TextView) this.itemView.findViewById(R.id.textView_event_time);
        this.valueText = (TextView) this.itemView.findViewById(R.id.textView_event_value);
    }
}
