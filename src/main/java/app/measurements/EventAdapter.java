package app.measurements;

import ah.r_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.ClickDispatcher;

import app.measurement2.TrackedMeasurement;

import app.onboarding.EventTracker;

import app.ui.layout.ComposeReflectionUtils;

import com.talsaria.solbero.R;

import java.text.DateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import uc.a0_2;

import z4.q1_2;
import z4.u0_2;

/**
 * Shows a measurement's events with one row per date.
 */
public final class EventAdapter extends u0_2 {
    public final TrackedMeasurement measurementWrapper;
    public final EventTracker onboardingStateManager;
    public final List<Long> dates;
    public final List<Float> values;

    public EventAdapter(TrackedMeasurement trackedMeasurement, EventTracker eventTracker) {
        a0_2.z(trackedMeasurement, "measurementWrapper");
        a0_2.z(eventTracker, "onboardingStateManager");
        this.measurementWrapper = trackedMeasurement;
        this.onboardingStateManager = eventTracker;
        // The dates and values lists are both read from this TreeMap. keySet and values iterate in
        // the same ascending key order, so index i of each list belongs to the same event, oldest
        // first.
        TreeMap<Long, Float> eventListMap = trackedMeasurement.getEventListMap();
        Set<Long> keySet = eventListMap.keySet();
        a0_2.y(keySet, "eventListMap.keys");
        this.dates = r_2.q2(keySet);
        Collection<Float> eventValues = eventListMap.values();
        a0_2.y(eventValues, "eventListMap.values");
        this.values = r_2.q2(eventValues);
    }

    @Override
    public final int a() {
        // The row count comes from dates only, so values must be at least as long.
        return this.dates.size();
    }

    @Override
    public final void f(q1_2 holder, int i) {
        EventViewHolder eventViewHolder = (EventViewHolder) holder;
        long longValue = (Long) this.dates.get(i);
        TextView textView = eventViewHolder.dateText;
        // Each view is checked for null because the holder may lack it.
        if (textView != null) {
            // The Long is formatted as milliseconds since the epoch, using the default locale and
            // time zone.
            textView.setText(DateFormat.getDateInstance().format(longValue));
        }
        TextView textView2 = eventViewHolder.timeText;
        if (textView2 != null) {
            // Style 3 is DateFormat.SHORT, so the time is shown without seconds.
            textView2.setText(DateFormat.getTimeInstance(3).format(longValue));
        }
        String formattedValue = ComposeReflectionUtils.formatValue(((Number) this.values.get(i)).floatValue());
        TextView textView3 = eventViewHolder.valueText;
        if (textView3 != null) {
            textView3.setText(formattedValue);
        }
        View view = eventViewHolder.itemView;
        // The position is read back by the click handler
        view.setTag(Integer.valueOf(i));
        view.setOnClickListener(new ClickDispatcher(this, 9));
    }

    @Override
    public final q1_2 h(RecyclerView recyclerView, int i) {
        a0_2.z(recyclerView, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still gives the row its layout params.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_event, recyclerView, false);
        a0_2.y(inflate, "from(parent.context).inf…tem_event, parent, false)");
        return new EventViewHolder(inflate);
    }
}
