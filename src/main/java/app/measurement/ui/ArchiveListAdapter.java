/*
 * Lists archived measurements in a RecyclerView, one name and delete button per row. Each bind
 * stores the MeasurementWrapper as the tag of both the row and its delete button, so the shared
 * listeners can recover it from the view alone. Tapping the row goes through confirmUnarchive.
 * Tapping the button goes through ArchiveDeleteClickListener.
 */
package app.measurement.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calculation.FirebaseExtensionsKt;
import app.calculation.model.MeasurementWrapper;
import app.repo.MeasurementRepo;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.database.DatabaseReference;
import kotlin.Unit;

import com.talsaria.solbero.R;

import java.util.List;

public final class ArchiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so changes made elsewhere appear only after the adapter is notified.
     */
    public List<MeasurementWrapper> measurements;

    public ArchiveListAdapter(List<MeasurementWrapper> list) {
        this.measurements = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.measurements.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ArchiveViewHolder archiveViewHolder = (ArchiveViewHolder) viewHolder;
        MeasurementWrapper measurementWrapper = this.measurements.get(position);
        archiveViewHolder.nameText.setText(measurementWrapper.getName());
        // Tags and listeners are set again on every bind because rows are recycled, and a stale
        // tag would act on the wrong measurement.
        archiveViewHolder.itemView.setTag(measurementWrapper);
        archiveViewHolder.itemView.setOnClickListener(ArchiveListAdapter::confirmUnarchive);
        archiveViewHolder.deleteButton.setTag(measurementWrapper);
        archiveViewHolder.deleteButton.setOnClickListener(new ArchiveDeleteClickListener());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // Passing false to inflate lets the RecyclerView attach the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.archive_list_content, recyclerView, false);
        return new ArchiveViewHolder(inflate);
    }

    /**
     * Asks whether to unarchive the measurement tagged on the clicked row; yes puts it back at the
     * end of the measurements list.
     */
    static void confirmUnarchive(View view) {
        MeasurementWrapper measurementWrapper = (MeasurementWrapper) view.getTag();
        new MaterialAlertDialogBuilder(view.getContext())
                .setTitle(measurementWrapper.getName())
                .setMessage(R.string.message_unarchive)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    DatabaseReference measurementsRef = MeasurementRepo.INSTANCE.getMeasurementsRef();
                    if (measurementsRef != null) {
                        // The query keeps only children whose index sorts at or after 0, so
                        // negative indices are left out of the count. For example, three listed
                        // measurements with indices 0, 1 and 2 give a count of 3.
                        FirebaseExtensionsKt.listen(measurementsRef.orderByChild("index").startAt(0.0), snapshot -> {
                            // The count becomes the restored measurement's index, one past the
                            // last position (3 in the example above).
                            measurementsRef.child(measurementWrapper.getName()).child("index").setValue(snapshot.getChildrenCount());
                            return Unit.INSTANCE;
                        });
                    }
                })
                .setNegativeButton(R.string.string_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public final class ArchiveViewHolder extends RecyclerView.ViewHolder {
        public ImageButton deleteButton;
        public TextView nameText;

        public ArchiveViewHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.textView_archived_meas_name);
            this.deleteButton = view.findViewById(R.id.delete_archive_button);
        }
    }
}
