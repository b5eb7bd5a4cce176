package app.summary;

import app.analytics.ScreenTracker;

public final class SummaryClickLogger extends mh.l_2 implements lh.a_2 {

    public final int $arity;
    public final lh.a_2 $action;
    public final ScreenTracker $analyticsLogger;

    /**
     * This constructor always selects branch 0.
     */
    public SummaryClickLogger(lh.a_2 ClickAction, ScreenTracker ScreenTracker) {
        super(0);
        this.$arity = 0;
        this.$action = ClickAction;
        this.$analyticsLogger = ScreenTracker;
    }

    public SummaryClickLogger(ScreenTracker ScreenTracker, lh.a_2 ClickAction, int i) {
        super(0);
        this.$arity = i;
        this.$analyticsLogger = ScreenTracker;
        this.$action = ClickAction;
    }

    @Override
    public final Object invoke() {
        zg.p_2 unit = zg.p_2.a;
        switch (this.$arity) {
            // Order matters here: if the action throws, no event is logged. Branches 1 onward log
            // before the action runs, so they record the click even if the action fails.
            case 0:
                this.$action.invoke();
                this.$analyticsLogger.logEvent("open_best_practices", PromptLocationLoggerAlt.INSTANCE);
                return unit;
            case 1:
                this.$analyticsLogger.logEvent("summary_weight_clicked", WeightClickLogger.INSTANCE);
                this.$action.invoke();
                return unit;
            case 2:
                this.$analyticsLogger.logEvent("summary_bmi_clicked", BmiClickLogger.INSTANCE);
                this.$action.invoke();
                return unit;
            default:
                this.$analyticsLogger.logEvent("summary_bodyfat_clicked", BodyFatClickLogger.INSTANCE);
                this.$action.invoke();
                return unit;
        }
    }
}
