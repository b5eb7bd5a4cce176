/*
 * Adapter for the list of measurements that can be edited. Each row shows a measurement's name and
 * carries that TrackedMeasurement as its tag. Its click listener is an AdapterClickListener built
 * around this adapter with kind 1, which ties row clicks back to this adapter.
 */
package app.measurements.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.AdapterClickListener;
import app.recycler.ItemAdapter;
import app.measurement2.TrackedMeasurement;

import com.talsaria.solbero.R;

import java.util.List;

import z4.q1_2;
import z4.u0_2;

public final class EditMeasurementAdapter extends u0_2 implements ItemAdapter {
    public static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * Must be set before binding. a() and f read it without a null check.
     */
    public List<TrackedMeasurement> measurements;
    public MeasurementClickHandler onClickListener;

    @Override
    public final int a() {
        return this.measurements.size();
    }

    @Override
    public final void f(q1_2 holder, int position) {
        EditMeasurementViewHolder editMeasurementViewHolder = (EditMeasurementViewHolder) holder;
        String str = this.measurements.get(position).name;
        View view = editMeasurementViewHolder.rootView;
        ((TextView) view.findViewById(R.id.textView_edit_measurement_name)).setText(str);
        // This is the same object whose name was just shown, so the click handler sees the row's
        // current measurement.
        view.setTag(this.measurements.get(position));
        // The adapter passes itself in, so the listener can reach this adapter.
        view.setOnClickListener(new AdapterClickListener(this, 1));
    }

    @Override
    public final q1_2 h(RecyclerView recyclerView, int viewType) {
        return new EditMeasurementViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.edit_measurement_recycler_view_content, recyclerView, false));
    }
}
