/*
 * Controls how measurement rows look while swiped or dragged in a RecyclerView and saves their
 * order when a gesture ends. In action state 1, e fades and slides a row; in other states it moves
 * the row and, on the first active frame, stores its elevation in a view tag and raises it. a
 * undoes these view changes and, for measurement rows, writes each measurement's new position
 * through MeasurementRepository.
 */
package app.measurements3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.solbero.R;

import app.measurement2.TrackedMeasurement;

import app.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import p3.d1_2;
import p3.r0_2;

import app.syvivel.MeasurementRepository;

import app.measurements.ui.EditMeasurementAdapter;

import z4.e0_2;
import z4.q1_2;

public final class MeasurementSwipeCallback extends e0_2 {
    /**
     * Typed as DataSource, but the constructor accepts only an EditMeasurementAdapter, which a
     * relies on when it casts the field back.
     */
    public final DataSource dataSource;

    public MeasurementSwipeCallback(EditMeasurementAdapter dataSource) {
        a = -1;
        this.dataSource = dataSource;
    }

    @Override
    public final void a(q1_2 viewHolder) {
        View itemView = viewHolder.a;
        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        // The tag holds a Float only if e stored one during the drag; clearing it afterwards lets
        // the next drag record the elevation afresh.
        if (tag instanceof Float) {
            float previousElevation = (Float) tag;
            // reading the field makes sure p3.d1_2 is initialised
            WeakHashMap viewCompatState = d1_2.a;
            r0_2.s(itemView, previousElevation);
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
        itemView.setAlpha(1.0f);
        if (viewHolder instanceof MeasurementViewHolder) {
            // store the new order of the measurements
            EditMeasurementAdapter adapter = (EditMeasurementAdapter) this.dataSource;
            MeasurementRepository repository = MeasurementRepository.INSTANCE;
            List measurementList = adapter.measurementList;
            ad.g_2 reference = MeasurementRepository.getMeasurementsReference();
            // With no reference the view is still reset, but no order is written.
            if (reference != null) {
                HashMap map = new HashMap<>();
                int index = 0;
                for (TrackedMeasurement measurement : (List<TrackedMeasurement>) measurementList) {
                    String path = StringUtils.concat("/", measurement.key, "/index");
                    // Example: sortOrder values 0, -1 and 3 give indexes 0 and 1 to the first and
                    // third items; the -1 item is left out and does not use up an index.
                    if (measurement.sortOrder > -1) {
                        map.put(path, index);
                        index++;
                    }
                }
                reference.s(map, null);
            }
        }
    }

    @Override
    public final void e(RecyclerView recyclerView, q1_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == 1) {
            // Example: a dX of -270 on a 540-pixel-wide row gives alpha 0.5, so the row fades as
            // it moves in either direction.
            float alpha = 1.0f - Math.abs(dX) / viewHolder.a.getWidth();
            View itemView = viewHolder.a;
            itemView.setAlpha(alpha);
            itemView.setTranslationX(dX);
        } else {
            View itemView = viewHolder.a;
            // Only the first active frame records the original elevation; later frames find the
            // tag set and skip, so the stored value is never the raised one.
            if (isCurrentlyActive && itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                WeakHashMap viewCompatState = d1_2.a;
                Float originalElevation = r0_2.i(itemView);
                int childCount = recyclerView.getChildCount();
                // Starting from 0 makes the row's new value at least 1; with siblings at 2 and 4
                // it becomes 5.
                float maxElevation = 0.0f;
                for (int j = 0; j < childCount; j++) {
                    View child = recyclerView.getChildAt(j);
                    if (child != itemView) {
                        WeakHashMap childViewCompatState = d1_2.a;
                        float elevation = r0_2.i(child);
                        if (elevation > maxElevation) {
                            maxElevation = elevation;
                        }
                    }
                }
                // lift the dragged item above all other children
                r0_2.s(itemView, maxElevation + 1.0f);
                itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
            itemView.setTranslationX(dX);
            itemView.setTranslationY(dY);
        }
    }
}
