/*
 * RecyclerView adapter that lists archived measurements by name. h inflates the row layout and
 * caches its two child views in the holder. f binds one TrackedMeasurement into that holder. The
 * same measurement object is set as the tag on both the row and its delete button, so
 * ArchiveClickListener can read it back on click: kind 0 for the row, kind 1 for the button.
 */
package app.measurements.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.measurement2.TrackedMeasurement;

import com.talsaria.solbero.R;

import java.util.List;

import z4.q1_2;
import z4.u0_2;

public final class ArchiveListAdapter extends u0_2 {
    /**
     * Must be assigned before the list is shown, because a() and f read it with no null check. The
     * item count always equals its size.
     */
    public List<TrackedMeasurement> archived_measurements;

    @Override
    public final int a() {
        return this.archived_measurements.size();
    }

    @Override
    public final void f(q1_2 holder, int position) {
        ArchivedMeasurementViewHolder archivedMeasurementViewHolder = (ArchivedMeasurementViewHolder) holder;
        TrackedMeasurement trackedMeasurement = this.archived_measurements.get(position);
        archivedMeasurementViewHolder.textView_archived_meas_name.setText(trackedMeasurement.name);
        View view = archivedMeasurementViewHolder.a;
        // The tag is set again on every bind, so a recycled row always carries the measurement now
        // at its position.
        view.setTag(trackedMeasurement);
        view.setOnClickListener(new ArchiveClickListener(0));
        ImageButton imageButton = archivedMeasurementViewHolder.delete_archive_button;
        imageButton.setTag(trackedMeasurement);
        // The listener is created anew on each bind, and it reads the measurement from the
        // button's own tag.
        imageButton.setOnClickListener(new ArchiveClickListener(1));
    }

    @Override
    public final q1_2 h(RecyclerView recyclerView, int viewType) {
        // The view is not attached to the parent here, because the RecyclerView adds it itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.archive_list_content, recyclerView, false);
        ArchivedMeasurementViewHolder archivedMeasurementViewHolder = new ArchivedMeasurementViewHolder(inflate);
        // The views are looked up once per holder, so f can reach them without searching the view
        // tree.
        archivedMeasurementViewHolder.textView_archived_meas_name = (TextView) inflate.findViewById(R.id.textView_archived_meas_name);
        archivedMeasurementViewHolder.delete_archive_button = (ImageButton) inflate.findViewById(R.id.delete_archive_button);
        return archivedMeasurementViewHolder;
    }
}
