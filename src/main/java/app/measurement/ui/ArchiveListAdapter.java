package app.measurement.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calculation.model.MeasurementWrapper;

import com.talsaria.solbero.R;

import java.util.List;

/**
 * Lists archived measurements. Each row shows a name, and both the row and its delete button act
 * on the wrapper tagged on that view.
 */
public final class ArchiveListAdapter extends RecyclerView.e {
    public List<MeasurementWrapper> measurements;

    public ArchiveListAdapter(List<MeasurementWrapper> list) {
        this.measurements = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final int h() {
        return this.measurements.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final void m(RecyclerView.z_2 viewHolder, int position) {
        ArchiveViewHolder archiveViewHolder = (ArchiveViewHolder) viewHolder;
        MeasurementWrapper measurementWrapper = this.measurements.get(position);
        archiveViewHolder.nameText.setText(measurementWrapper.name);
        // The listeners read the wrapper back from the view tag, so the tag and the listener must
        // be set on the same view. Rebinding a recycled row replaces both.
        archiveViewHolder.a.setTag(measurementWrapper);
        archiveViewHolder.a.setOnClickListener(new ActionClickListener(0));
        archiveViewHolder.deleteButton.setTag(measurementWrapper);
        archiveViewHolder.deleteButton.setOnClickListener(new ArchiveDeleteClickListener());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final RecyclerView.z_2 o(RecyclerView recyclerView, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout params are resolved.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.archive_list_content, recyclerView, false);
        return new ArchiveViewHolder(inflate);
    }

    public final class ArchiveViewHolder extends RecyclerView.z_2 {
        public ImageButton deleteButton;
        public TextView nameText;

        public ArchiveViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.textView_archived_meas_name);
            this.deleteButton = (ImageButton) view.findViewById(R.id.delete_archive_button);
        }
    }
}
