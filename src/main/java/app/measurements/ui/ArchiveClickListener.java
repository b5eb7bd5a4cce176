/*
 * Handles clicks on archived measurement rows and on the daily caloric goal info control. Cases 0
 * and 1 read the TrackedMeasurement stored in the clicked view's tag by ArchiveListAdapter, so any
 * view given those kinds must carry such a tag.
 */
package app.measurements.ui;

import android.view.View;

import app.actions.MeasurementActionListener;
import app.syvivel.MeasurementRepository;
import app.dialogs.DialogUtils;
import app.measurement2.TrackedMeasurement;

import com.talsaria.solbero.R;

public final class ArchiveClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;

    public ArchiveClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0: the row click. It opens a dialog titled with the measurement's name and
            // carrying the unarchive message. The positive action is a MeasurementActionListener
            // with kind 2, and cancel just dismisses the dialog.
            case 0:
                {
                    // A missing tag makes measurement.name throw a NullPointerException, and a tag
                    // of another type throws a ClassCastException.
                    TrackedMeasurement measurement = (TrackedMeasurement) view.getTag();
                    bb.b_2 builder = new bb.b_2(view.getContext());
                    builder.r(measurement.name);
                    builder.k(R.string.message_unarchive);
                    builder.p(new MeasurementActionListener(measurement, 2));
                    builder.m(R.string.string_cancel, new DismissDialogListener(0));
                    builder.h();
                    return;
                }
            // Kind 1: the delete button. The repository reference is looked up by the
            // measurement's name alone.
            case 1:
                {
                    TrackedMeasurement measurement = (TrackedMeasurement) view.getTag();
                    String name = measurement.name;
                    ad.g_2 measurementRef = MeasurementRepository.getMeasurementRef(name);
                    // When the repository has no reference for the name, the click does nothing.
                    if (measurementRef != null) {
                        measurementRef.p(null);
                    }
                    return;
                }
            // Any kind other than 0 or 1 ignores the view's tag and shows the daily caloric goal
            // title and explanation in an info dialog.
            default:
                {
                    String title = view.getContext().getString(R.string.daily_caloric_goal);
                    String explanation = view.getContext().getString(R.string.daily_caloric_goal_explanation);
                    DialogUtils.showInfoDialog(view.getContext(), title, explanation);
                    return;
                }
        }
    }
}
