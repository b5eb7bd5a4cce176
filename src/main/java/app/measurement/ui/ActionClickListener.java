/*
 * Handles a click in one of two ways, fixed by the type given at construction. Type 0 reads the
 * MeasurementWrapper tagged on the clicked view and opens a dialog, titled with its name, that
 * asks whether to unarchive it. Every other type shows an info dialog explaining the daily caloric
 * goal.
 */
package app.measurement.ui;

import android.view.View;

import alerts.DialogBuilder;
import com.talsaria.solbero.R;
import info.InfoDialog;
import listeners.MeasurementDialogListener;
import app.listeners.PhotosDismissClickListener;
import app.calculation.model.MeasurementWrapper;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;

    public ActionClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The clicked view must carry a MeasurementWrapper tag, or this cast throws.
                MeasurementWrapper measurementWrapper = (MeasurementWrapper) view.getTag();
                DialogBuilder dialogBuilder = new DialogBuilder(view.getContext());
                dialogBuilder.params.title = measurementWrapper.name;
                dialogBuilder.setMessage(R.string.message_unarchive);
                dialogBuilder.setPositiveButton(new MeasurementDialogListener(measurementWrapper, 2));
                dialogBuilder.setNegativeButton(R.string.string_cancel, new PhotosDismissClickListener(1));
                dialogBuilder.show();
                return;
            // Every type other than 0 lands here, not just 1.
            default:
                String string = view.getContext().getString(R.string.daily_caloric_goal);
                String string2 = view.getContext().getString(R.string.daily_caloric_goal_explanation);
                InfoDialog.show(view.getContext(), string, string2);
                return;
        }
    }
}
