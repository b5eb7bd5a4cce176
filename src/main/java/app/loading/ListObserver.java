/*
 * Forwards list changes from LiveData to a measurements adapter, replacing the adapter's items on
 * each non-null emission.
 */
package app.loading;

import androidx.lifecycle.Observer;

import app.quickadd.MeasurementAdapter;

import java.util.List;

public final class ListObserver implements Observer {

    public final int kind;

    public final MeasurementAdapter target;

    public ListObserver(MeasurementAdapter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object list) {
        MeasurementAdapter measurementsAdapter = this.target;
        int type = this.kind;
        // Every value of kind, at both switch levels, ends in the same action: a non-null value is
        // passed to updateItems and null returns without touching the adapter, so it keeps its
        // previous items.
        switch (type) {
            case 0:
                // Casting null succeeds, so this cast cannot throw before the null check; a value
                // that is not a List throws ClassCastException.
                List measurementsList = (List) list;
                switch (type) {
                    case 0:
                        if (list != null) {
                            measurementsAdapter.updateItems(measurementsList);
                            return;
                        }
                        return;
                    default:
                        if (list != null) {
                            measurementsAdapter.updateItems(measurementsList);
                            return;
                        }
                        return;
                }

            default:
                List measurementsList2 = (List) list;
                switch (type) {
                    case 0:
                        if (list != null) {
                            measurementsAdapter.updateItems(measurementsList2);
                            return;
                        }
                        return;
                    default:
                        if (list != null) {
                            measurementsAdapter.updateItems(measurementsList2);
                            return;
                        }
                        return;
                }
        }
    }
}
