/*
 * Holds the three views of one quick-add row, a name label, a value field and a units field. Each
 * view is looked up by id once, when the holder is built, so every later bind reuses it.
 */
package app.quickadd;

import android.view.View;
import android.widget.TextView;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.measurements.quickadd.MeasurementEditText;
import com.talsaria.solbero.ui.home.measurements.quickadd.UnitsEditText;

import recyclerview.ViewHolder;

public final class ItemViewHolder extends ViewHolder {

    public final TextView nameTextView;
    public final MeasurementEditText valueEditText;
    public final UnitsEditText unitsEditText;

    public ItemViewHolder(View view) {
        super(view);
        // findViewById returns null when the inflated layout lacks the id, so the adapter
        // null-checks each field before use.
        this.nameTextView = (TextView) view.findViewById(R.id.nameTextView);
        this.valueEditText = (MeasurementEditText) view.findViewById(R.id.editTextValue);
        this.unitsEditText = (UnitsEditText) view.findViewById(R.id.textViewUnits);
    }
}
