/*
 * Compares an old and a new list of TrackedMeasurement to compute list updates. Two rows count as
 * the same item when their names match. A matched row counts as unchanged only when the whole
 * elements are equal.
 */
package app.quickadd;

import app.measurement2.TrackedMeasurement;

import java.util.List;

import recyclerview.DiffCallback;

import runtime.KotlinIntrinsics;

public final class ListDiffCallback extends DiffCallback {

    public final List oldList;
    public final List newList;

    public ListDiffCallback(List oldList, List newList) {
        KotlinIntrinsics.checkNotNullParameter(oldList, "oldList");
        KotlinIntrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        // areEqual compares with equals and also handles null, so two null elements count as
        // equal.
        return KotlinIntrinsics.areEqual(this.oldList.get(oldPosition), this.newList.get(newPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Identity is by name alone, so entries sharing a name are treated as one row. Only
        // areContentsTheSame then decides whether that row's content changed.
        return KotlinIntrinsics.areEqual(((TrackedMeasurement) this.oldList.get(oldPosition)).name, ((TrackedMeasurement) this.newList.get(newPosition)).name);
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
