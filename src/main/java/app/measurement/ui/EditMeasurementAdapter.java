/*
 * Backs a reorderable list of measurements. Drag moves reorder the in-memory list through
 * onItemMove. saveOrder later writes each position to Firebase as an index. Row clicks pass the
 * tagged MeasurementWrapper to the OnItemClickListener supplied by the caller.
 */
package app.measurement.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calculation.model.MeasurementWrapper;
import com.google.firebase.database.DatabaseReference;
import com.talsaria.solbero.R;
import app.repo.MeasurementRepo;
import timber.log.Timber;
import touch.ItemTouchAdapter;
import touch.ItemTouchViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class EditMeasurementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {
    public OnItemClickListener listener;
    /**
     * The order of this list is the order that saveOrder writes. Moves change only this list until
     * saveOrder runs.
     */
    public List<MeasurementWrapper> measurements;

    public final class EditMeasurementViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        public final View itemView;

        public EditMeasurementViewHolder(View view) {
            super(view);
            this.itemView = view;
        }

        @Override // touch.ItemTouchViewHolder
        public final void onItemClear() {
        }

        @Override // touch.ItemTouchViewHolder
        public final void onItemSelected() {
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MeasurementWrapper measurementWrapper);
    }

    public EditMeasurementAdapter(OnItemClickListener onItemClickListener, ArrayList<MeasurementWrapper> arrayList) {
        this.listener = onItemClickListener;
        this.measurements = arrayList;
    }

    @Override // touch.ItemTouchAdapter
    public final void saveOrder() {
        // Positions count only the measurements written below. For example, with [A(index 0),
        // B(index -1), C(index 5)], A gets 0, C gets 1, and B is left as it is.
        List<MeasurementWrapper> list = this.measurements;
        DatabaseReference measurementsRef = MeasurementRepo.INSTANCE.getMeasurementsRef();
        if (measurementsRef != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            int index = 0;
            for (MeasurementWrapper measurementWrapper : list) {
                // The path is relative to the measurements node, so a single update can touch many
                // children.
                String path = "/" + measurementWrapper.getName() + "/index";
                // only measurements with a valid index get a new position
                if (measurementWrapper.getIndex() > -1) {
                    hashMap.put(path, Integer.valueOf(index));
                    index++;
                }
            }
            // All indices go out in one multi-path update. No completion listener is attached, so
            // failures go unreported here.
            measurementsRef.updateChildren(hashMap, null);
        }
    }

    @Override // touch.ItemTouchAdapter
    public final void onItemMove(int from, int to) {
        Timber.d("Item moved from: " + from + " to: " + to);
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(this.measurements, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(this.measurements, i, i - 1);
            }
        }
        // Tells the RecyclerView about the move so the rows on screen match the list.
        notifyItemMoved(from, to);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.measurements.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EditMeasurementViewHolder editMeasurementViewHolder = (EditMeasurementViewHolder) viewHolder;
        String name = this.measurements.get(position).getName();
        ((TextView) editMeasurementViewHolder.itemView.findViewById(R.id.textView_edit_measurement_name)).setText(name);
        editMeasurementViewHolder.itemView.setTag(this.measurements.get(position));
        // The listener reads the tag when clicked, so it always gets the item bound to that row.
        editMeasurementViewHolder.itemView.setOnClickListener(v -> this.listener.onItemClick((MeasurementWrapper) v.getTag()));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int n) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.edit_measurement_recycler_view_content, recyclerView, false);
        return new EditMeasurementViewHolder(inflate);
    }
}
