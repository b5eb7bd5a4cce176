/*
 * Fills an analytics parameter builder with the chosen range. invoke casts its argument to
 * ParametersBuilder, and logDate adds "date" set to the range's name(). The mode is stored and
 * switched on, but every branch does the same thing, so modes 0, 2 and any other value all produce
 * the same parameter.
 */
package app.bmi;

import app.metrics.model.TimeRange;
import jc.ParametersBuilder;
import lh.Function1;
import mh.Lambda;
import zg.Unit;

public final class LogDateEvent extends Lambda implements Function1 {
    public final int mode;

    public LogDateEvent(TimeRange date, int mode) {
        super(1);
        this.mode = mode;
        this.date = date;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                logDate((ParametersBuilder) obj);
                return unit;
            case 1:
                logDate((ParametersBuilder) obj);
                return unit;
            default:
                logDate((ParametersBuilder) obj);
                return unit;
        }
    }

    public final TimeRange date;

    /**
     * If date is null, name() throws a NullPointerException before any parameter is added.
     */
    public final void logDate(ParametersBuilder analyticsEventBuilder) {
        int mode = this.mode;
        TimeRange date = this.date;
        switch (mode) {
            case 0:
                analyticsEventBuilder.param("date", date.name());
                break;
            case 1:
                analyticsEventBuilder.param("date", date.name());
                break;
            default:
                analyticsEventBuilder.param("date", date.name());
                break;
        }

    }
}
