/*
 * Wraps a two-argument range callback. Picking a custom range first logs an analytics event, then
 * passes the start and end values on unchanged. The mode decides which event is logged.
 */
package app.bmi;

import app.analytics.ScreenTracker;
import app.summary.SummaryEmptyLoggerAlt;
import lh.Function2;
import mh.Lambda;
import zg.Unit;

public final class CustomDateSelectedHandler extends Lambda implements Function2 {
    public final int mode;

    public CustomDateSelectedHandler(ScreenTracker analytics, Function2 onSelected, int mode) {
        super(2);
        this.mode = mode;
        this.analytics = analytics;
        this.onSelected = onSelected;
    }

    /**
     * Mode 0 logs "bmi_custom_date_selected" with NoOpEventLogger as the parameter builder. Every
     * other mode logs "summary_custom_date_selected" with SummaryEmptyLoggerAlt. In both cases the
     * event is logged before onSelected runs.
     */
    public final void onCustomRangeSelected(long start, long end) {
        int mode = this.mode;
        Function2 onSelected = this.onSelected;
        ScreenTracker analytics = this.analytics;
        switch (mode) {
            case 0:
            analytics.logEvent("bmi_custom_date_selected", NoOpEventLogger.INSTANCE);
            onSelected.invoke(start, end);
            break;

            default:
            analytics.logEvent("summary_custom_date_selected", SummaryEmptyLoggerAlt.INSTANCE);
            onSelected.invoke(start, end);
            break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            default:
                // Both arguments must be Numbers, otherwise the cast throws before anything is
                // logged.
                onCustomRangeSelected(((Number) obj).longValue(), ((Number) obj2).longValue());
                return Unit.INSTANCE;
        }
    }

    public final ScreenTracker analytics;

    public final Function2 onSelected;
}
