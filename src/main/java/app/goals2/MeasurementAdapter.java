/*
 * Shows measurements as a two-level list: each row is one key of a map from measurement name to a
 * list of goal entries, with a title and a nested RecyclerView of those goals. The constructor
 * copies the map's keys into a list once, so a row position picks a key from that list and the key
 * then finds its goal list in the map. onCreateViewHolder inflates a row and wraps it in a
 * MeasurementViewHolder, which onBindViewHolder casts back and fills.
 */
package app.goals2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.measurement2.GoalWithMeasurement;

import com.talsaria.solbero.R;

import common.KotlinIntrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import recycler.Adapter;
import recycler.ViewHolder;

import util.ListUtils;

public final class MeasurementAdapter
        extends Adapter {
    public final List measurementKeys;
    public final LinkedHashMap measurementMap;

    public MeasurementAdapter(LinkedHashMap measurementMap) {
        super();
        KotlinIntrinsics.checkNotNullParameter(measurementMap, "measurementMap");
        this.measurementMap = measurementMap;
        Set keys = measurementMap.keySet();
        KotlinIntrinsics.checkNotNullExpressionValue(keys, "measurementMap.keys");
        // LinkedHashMap keeps insertion order, so row 0 shows the first key put into the map, row
        // 1 the second, and so on.
        this.measurementKeys = ListUtils.toList(keys);
    }

    @Override
    public int getItemCount() {
        // The count comes from the map while positions index the key list built in the
        // constructor; the two agree as long as the map is not changed after the adapter is
        // created.
        return measurementMap.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        MeasurementViewHolder holder = (MeasurementViewHolder) viewHolder;
        Object key = measurementKeys.get(position);
        KotlinIntrinsics.checkNotNullExpressionValue(key, "measurements[position]");
        String measurement = (String) key;
        List list = (List) measurementMap.get(measurement);
        // The title is taken from the first goal of the row's list; with a missing or empty list
        // the title is set to null.
        if (holder.titleView != null) {
            GoalWithMeasurement goalWithMeasurement;
            String tmp;
            if (list != null && (goalWithMeasurement = (GoalWithMeasurement) ListUtils.firstOrNull(list))
                    != null) {
                tmp = goalWithMeasurement.goal.getTitle();
            } else {
                tmp = null;
            }
            holder.titleView.setText(tmp);
        }
        if (list != null) {
            RecyclerView r = holder.goalsView;
            if (r != null) {
                // A new GoalsAdapter is built on every bind, so a recycled row shows the goals of
                // its current key; when the list is null the nested view keeps whatever adapter it
                // had.
                r.setAdapter(new GoalsAdapter(list));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row gets its layout parameters.
        View view = layoutInflater.inflate(R.layout.measurement_goal_list_item, recyclerView, false);
        KotlinIntrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026  false\n                )");
        MeasurementViewHolder measurementViewHolder = new MeasurementViewHolder(view);
        return measurementViewHolder;
    }
}
