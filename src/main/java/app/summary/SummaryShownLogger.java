package app.summary;

import app.analytics.ScreenTracker;

/**
 * Coroutine body that logs "summary_shown" with no parameters each time it runs.
 */
public final class SummaryShownLogger extends fh.i_2 implements lh.n_2 {
    public final ScreenTracker analyticsLogger;

    public SummaryShownLogger(ScreenTracker analyticsHelper, dh.e_2 continuation2) {
        super(2, continuation2);
        this.analyticsLogger = analyticsHelper;
    }

    /**
     * Each launch gets a fresh instance that shares the same analytics logger.
     */
    @Override
    public final dh.e_2 create(Object obj, dh.e_2 continuation2) {
        return new SummaryShownLogger(this.analyticsLogger, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SummaryShownLogger summaryShownLogger = (SummaryShownLogger) create((bk.z_2) obj, (dh.e_2) obj2);
        zg.p_2 unit = zg.p_2.a;
        // The body has no suspension point, so invoke runs it to the end and returns Unit
        // directly.
        summaryShownLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u9.a_2.U0(obj);
        this.analyticsLogger.logEvent("summary_shown", SummaryEmptyLogger.INSTANCE);
        return zg.p_2.a;
    }
}
