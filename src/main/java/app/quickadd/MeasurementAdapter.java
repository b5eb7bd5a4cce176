/*
 * Binds a list of TrackedMeasurement to quick-add rows, filling each row from its element and a
 * shared start time. updateItems diffs the current list against a new one, swaps it in and
 * dispatches the changes. onViewRecycled stops a row's pending save and clears its measurement and
 * listener, so a reused view carries no state from its old row.
 */
package app.quickadd;

import collections.EmptyList;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.background.RemoteConfigHelper;
import coroutines.FlowJob;
import app.measurement2.TrackedMeasurement;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.measurements.quickadd.MeasurementEditText;
import com.talsaria.solbero.ui.home.measurements.quickadd.UnitsEditText;

import analytics.EventTracker;

import java.util.List;

import format.ComposableLambdas;

import textinput.CallbackLambda;

import runtime.KotlinIntrinsics;

import constants.AppConstants;

import recyclerview.Adapter;
import recyclerview.DiffCallback;
import recyclerview.DiffResult;
import recyclerview.ViewHolder;

public final class MeasurementAdapter extends Adapter {

    /**
     * Time window passed to findNearestValue when choosing the value to show for each row other
     * than height.
     */
    public final long oneHourMillis;
    public final EventTracker onboardingStateManager;

    public final boolean showSaveToast;
    /**
     * Reference time shared by every bound row; it becomes each value field's date and the target
     * of the nearest-value lookup.
     */
    public long startTimeMillis;

    /**
     * Starts as the shared empty list, so getItemCount returns 0 until the first updateItems.
     */
    public List items = EmptyList.INSTANCE;

    public MeasurementAdapter(long currentTimeMillis, EventTracker onboardingStateManager) {
        KotlinIntrinsics.checkNotNullParameter(onboardingStateManager, "onboardingStateManager");
        this.startTimeMillis = currentTimeMillis;
        this.onboardingStateManager = onboardingStateManager;
        this.oneHourMillis = 3600000L; // 1 hour in milliseconds
        RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.instance;
        // Read once at construction; the flag is final, so later config changes do not reach this
        // adapter.
        this.showSaveToast = RemoteConfigHelper.getBoolean("show_save_toast");
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        TextView nameTextView;
        MeasurementEditText valueEditText;
        UnitsEditText unitsEditText;

        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        TrackedMeasurement measurement = (TrackedMeasurement) this.items.get(position);
        if ((nameTextView = itemViewHolder.nameTextView) != null) {
            nameTextView.setText(measurement.name);
        }
        if ((valueEditText = itemViewHolder.valueEditText) != null) {
            valueEditText.setMeasurement(measurement);
            valueEditText.setDate(this.startTimeMillis);
            // The value field is its own TextWatcher. It is detached before the shown value is
            // replaced and reattached at the end, so setting text during binding is not handled as
            // typing.
            valueEditText.removeTextChangedListener(valueEditText);

            String name = measurement.name;
            String heightString = AppConstants.heightString;
            // heightString is a late-set global; binding before it is set fails with an
            // uninitialized-property error.
            if (heightString == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("heightString");
                throw null;
            }
            // The height row always shows its latest value. Every other row shows whatever
            // findNearestValue picks for startTimeMillis with the one-hour window.
            Float latestValue = KotlinIntrinsics.areEqual(name, heightString)
                    ? measurement.getLatestValue()
                    : measurement.findNearestValue(this.startTimeMillis, this.oneHourMillis);

            if (latestValue != null) {
                valueEditText.setText(ComposableLambdas.formatNumber(latestValue));
                CharSequence text = valueEditText.getText();
                int length = text != null ? text.length() : 0;
                // Puts the cursor after the formatted number so typing continues at the end; a
                // null text gives position 0.
                valueEditText.setSelection(length);
            } else {
                // With no value the field is cleared, so a reused view never keeps the previous
                // row's number.
                Editable text2 = valueEditText.getText();
                if (text2 != null) {
                    text2.clear();
                }
            }
            // SavedIndicatorCallback later invokes this listener with the saved message;
            // onViewRecycled resets it to null.
            valueEditText.setSavedStateListener(new CallbackLambda(20, this, itemViewHolder));

            valueEditText.addTextChangedListener(valueEditText);
        }
        if ((unitsEditText = itemViewHolder.unitsEditText) != null) {
            unitsEditText.setMeasurement((TrackedMeasurement) this.items.get(position));
            // Same detach, set, reattach order as the value field, so writing the stored units
            // does not fire the units watcher.
            unitsEditText.removeTextChangedListener(unitsEditText);
            unitsEditText.setText(((TrackedMeasurement) this.items.get(position)).units);
            unitsEditText.addTextChangedListener(unitsEditText);
            // A new editor-action listener is attached on every bind and replaces the previous
            // one.
            unitsEditText.setOnEditorActionListener(new UnitsEditorActionListener(unitsEditText));

        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        KotlinIntrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because the RecyclerView attaches rows itself, while passing the
        // parent still applies its layout params.
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.quick_add_list_item, recyclerView, false);
        KotlinIntrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf\u2026list_item, parent, false)");
        return new ItemViewHolder(itemView);
    }

    @Override
    public final void onViewRecycled(ViewHolder viewHolder) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        KotlinIntrinsics.checkNotNullParameter(itemViewHolder, "holder");
        MeasurementEditText measurementEditText = itemViewHolder.valueEditText;
        if (measurementEditText != null) {
            FlowJob flowJob = measurementEditText.saveJob;
            if (flowJob != null) {
                // Cancels a save still pending from the previous binding before the view is reused
                // for another row.
                flowJob.cancel(null);
            }
            // With the listener cleared, a save completion arriving later finds null and shows no
            // message for the old row.
            measurementEditText.measurement = null;
            measurementEditText.savedStateListener = null;
        }
    }

    public final void updateItems(List list) {
        KotlinIntrinsics.checkNotNullParameter(list, "newList");
        // The diff must be computed before items is replaced, or the new list would be compared
        // with itself and no changes would be dispatched. Dispatch comes after the swap so that
        // counts and binds already see the new list.
        DiffResult diffResult = DiffCallback.calculateDiff(new ListDiffCallback(this.items, list));
        this.items = list;
        diffResult.dispatchUpdatesTo(this);
    }
}
