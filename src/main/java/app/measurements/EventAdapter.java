package app.measurements;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.calculation.model.MeasurementWrapper;
import app.ui.measurements.DeleteEntryClickListener;
import app.ui.measurements.SaveValueClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.talsaria.solbero.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

/**
 * Shows a measurement's events with one row per date. A row click opens a dialog to change or
 * delete that value.
 */
public final class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MeasurementWrapper measurementWrapper;
    public final List<Long> dates;
    public final List<Float> values;

    public EventAdapter(MeasurementWrapper trackedMeasurement) {
        this.measurementWrapper = trackedMeasurement;
        // The dates and values lists are both read from this sorted map. keySet and values iterate
        // in the same ascending key order, so index i of each list belongs to the same event,
        // oldest first.
        SortedMap<Long, Float> eventListMap = trackedMeasurement.getEventList();
        this.dates = new ArrayList<>(eventListMap.keySet());
        this.values = new ArrayList<>(eventListMap.values());
    }

    @Override
    public final int getItemCount() {
        // The row count comes from dates only, so values must be at least as long.
        return this.dates.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        EventViewHolder eventViewHolder = (EventViewHolder) holder;
        long date = this.dates.get(i);
        TextView dateText = eventViewHolder.dateText;
        // Each view is checked for null because the holder may lack it.
        if (dateText != null) {
            // The Long is formatted as milliseconds since the epoch, using the default locale and
            // time zone.
            dateText.setText(DateFormat.getDateInstance().format(date));
        }
        TextView timeText = eventViewHolder.timeText;
        if (timeText != null) {
            // The short style shows the time without seconds.
            timeText.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(date));
        }
        String formattedValue = String.valueOf(this.values.get(i));
        TextView valueText = eventViewHolder.valueText;
        if (valueText != null) {
            valueText.setText(formattedValue);
        }
        View view = eventViewHolder.itemView;
        // The position is read back by the click handler
        view.setTag(Integer.valueOf(i));
        view.setOnClickListener(this::onEventClicked);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still gives the row its layout params.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_event, recyclerView, false);
        return new EventViewHolder(inflate);
    }

    /**
     * Opens the edit dialog for the clicked row's event. The value and the timestamp are read at
     * the row's own position in this adapter's lists, so the dialog acts on the event the row
     * shows.
     */
    private void onEventClicked(View view) {
        // A tag that is not an Int makes the click do nothing.
        if (!(view.getTag() instanceof Integer)) {
            return;
        }
        int i = (Integer) view.getTag();
        Context context = view.getContext();
        MeasurementWrapper measurement = this.measurementWrapper;
        Float value = (i > -1 && i < this.values.size()) ? this.values.get(i) : null;
        Long timestamp = (i > -1 && i < this.dates.size()) ? this.dates.get(i) : null;
        if (value != null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_event, null);
            builder.setView(dialogView);
            TextView nameView = dialogView.findViewById(R.id.textView_edit_event_name);
            String name = measurement.getName();
            // The name is set only when non-empty, and otherwise the layout's own text stays.
            if (!TextUtils.isEmpty(name)) {
                nameView.setText(name);
            }
            TextView dateView = dialogView.findViewById(R.id.textView_edit_event_date);
            dateView.setText(DateFormat.getDateTimeInstance().format(timestamp));
            EditText valueEdit = dialogView.findViewById(R.id.editText_edit_event_value);
            // The field is prefilled with Float.toString, so 72.5f shows as "72.5".
            valueEdit.setText(value.toString());
            builder.setTitle(context.getString(R.string.title_custom_measurement));
            builder.setPositiveButton(context.getString(android.R.string.ok),
                    new SaveValueClickListener(valueEdit, value, measurement, timestamp));
            builder.setNegativeButton(context.getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss());
            // The delete button is wired after show() because its listener takes the dialog
            // instance that show() returns.
            AlertDialog dialog = builder.show();
            Button deleteButton = dialogView.findViewById(R.id.button_edit_event_delete);
            deleteButton.setOnClickListener(new DeleteEntryClickListener(timestamp, measurement, dialog));
        }
    }
}
