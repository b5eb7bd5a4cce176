/*
 * Shows a CalculatedValue's recorded events as rows of date, short time and formatted value. Dates
 * and values are copied once, at construction, from the value's sorted map into two lists that
 * match by index. The row count comes from the value's ordered events.
 */
package app.goals;

import ah.r_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.measurement2.CalculatedValue;
import app.ui.layout.ComposeReflectionUtils;

import com.talsaria.solbero.R;

import java.text.DateFormat;
import java.util.List;
import java.util.TreeMap;

import z4.q1_2;
import z4.u0_2;

public final class EventListAdapter extends u0_2 {
    public final CalculatedValue wrapper;
    public final List dates;
    public final List values;

    public EventListAdapter(CalculatedValue eventListWrapper) {
        this.wrapper = eventListWrapper;
        // TreeMap keys iterate in ascending order, so dates.get(n) and values.get(n) always belong
        // to the same entry.
        TreeMap eventListMap = this.wrapper.getSortedValues();
        this.dates = r_2.q2(eventListMap.keySet());
        this.values = r_2.q2(eventListMap.values());
    }

    @Override
    public final q1_2 h(RecyclerView parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_event, parent, false);
        return new EventViewHolder(rowView);
    }

    @Override
    public final void f(q1_2 holder, int position) {
        EventViewHolder eventHolder = (EventViewHolder) holder;
        // Keys are used as epoch milliseconds for both the date and the time text.
        long date = ((Number) this.dates.get(position)).longValue();
        TextView dateText = eventHolder.dateText;
        if (dateText != null) {
            dateText.setText(DateFormat.getDateInstance().format(Long.valueOf(date)));
        }
        TextView timeText = eventHolder.timeText;
        if (timeText != null) {
            // Style 3 is DateFormat.SHORT, giving a time without seconds.
            timeText.setText(DateFormat.getTimeInstance(3).format(Long.valueOf(date)));
        }
        String str = ComposeReflectionUtils.formatValue(((Number) this.values.get(position)).floatValue());
        TextView valueText = eventHolder.valueText;
        if (valueText != null) {
            valueText.setText(str);
        }
        // The row's position is stored as its view tag.
        eventHolder.itemView.setTag(Integer.valueOf(position));
    }

    @Override
    public final int a() {
        // The count comes from getOrderedEvents, while f indexes the lists copied at construction,
        // so the two sizes must agree.
        return this.wrapper.getOrderedEvents().size();
    }
}
