/*
 * Row holder for the edit list. It keeps the inflated root view so the adapter can find child
 * views and set the row's tag.
 */
package app.measurements.ui;

import android.view.View;

import app.recycler.ItemViewHolder;

import z4.q1_2;

public final class EditMeasurementViewHolder extends q1_2 implements ItemViewHolder {
    public final View rootView;

    public EditMeasurementViewHolder(View view) {
        super(view);
        this.rootView = view;
    }
}
