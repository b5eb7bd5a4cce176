/*
 * Row holder for the archive list. ArchiveListAdapter.h fills its two view fields just after
 * creating it.
 */
package app.measurements.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import z4.q1_2;

public final class ArchivedMeasurementViewHolder extends q1_2 {
    public ImageButton delete_archive_button;
    public TextView textView_archived_meas_name;

    public ArchivedMeasurementViewHolder(View view) {
        super(view);
    }
}
