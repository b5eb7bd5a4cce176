/*
 * Wraps a one-argument range callback so each preset range choice is logged with its name before
 * the callback runs. The mode picks the BMI event or the summary event.
 */
package app.bmi;

import app.analytics.ScreenTracker;
import app.metrics.model.TimeRange;
import lh.Function1;
import mh.Lambda;
import zg.Unit;

public final class DateSelectedHandler extends Lambda implements Function1 {
    public final int mode;

    public DateSelectedHandler(ScreenTracker analytics, Function1 onSelected, int mode) {
        super(1);
        this.mode = mode;
        this.analytics = analytics;
        this.onSelected = onSelected;
    }

    /**
     * Mode 0 logs "bmi_date_selected" with a LogDateEvent of mode 0. Every other mode logs
     * "summary_date_selected" with mode 2. Both carry the same "date" parameter, because
     * LogDateEvent writes it the same way in every mode.
     */
    public final void onDateSelected(TimeRange it) {
        int mode = this.mode;
        Function1 onSelected = this.onSelected;
        ScreenTracker analytics = this.analytics;

        switch (mode) {
            case 0:
            analytics.logEvent("bmi_date_selected", new LogDateEvent(it, 0));
            onSelected.invoke(it);
            break;

            default:
            analytics.logEvent("summary_date_selected", new LogDateEvent(it, 2));
            onSelected.invoke(it);
            break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            default:
                // An argument that is not a TimeRange fails the cast before anything is logged.
                onDateSelected((TimeRange) obj);
                return Unit.INSTANCE;
        }
    }

    public final ScreenTracker analytics;

    public final Function1 onSelected;
}
