/*
 * Holds every argument of one SummaryReminderWarningSection.CalculatedValues call and replays that
 * call whenever it is invoked with a composer. The constructor only stores values. invoke takes
 * the composer from its first argument and forwards the fields in constructor order, so the field
 * order must keep matching that method's parameter list.
 */
package app.summary;

import app.analytics.ScreenTracker;
import app.ui.SummaryReminderWarningSection;

public final class CalculatedValuesContent extends mh.l_2 implements lh.n_2 {
    public final lh.a_2 headerContent;
    public final lh.a_2 cardContent;
    public final lh.a_2 chartContent;
    public final lh.a_2 footerContent;
    public final ScreenTracker analyticsLogger;
    public final boolean hasCard;
    public final boolean hasChart;
    public final lh.k_2 onPrimaryClick;
    public final lh.k_2 onSecondaryClick;
    public final x0.o_2 modifier;
    public final SummaryViewModel viewModel;
    /**
     * changedBits, changedBits1 and defaultBits are flag words from the caller; only changedBits
     * is altered before it is passed back.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int defaultBits;

    public CalculatedValuesContent(lh.a_2 ClickAction, lh.a_2 ClickAction2, lh.a_2 ClickAction3, lh.a_2 ClickAction4, ScreenTracker analyticsHelper, boolean z, boolean z2, lh.k_2 function1, lh.k_2 function12, x0.o_2 modifier2, SummaryViewModel summaryViewModel, int i, int i2, int i3) {
        super(2);
        this.headerContent = ClickAction;
        this.cardContent = ClickAction2;
        this.chartContent = ClickAction3;
        this.footerContent = ClickAction4;
        this.analyticsLogger = analyticsHelper;
        this.hasCard = z;
        this.hasChart = z2;
        this.onPrimaryClick = function1;
        this.onSecondaryClick = function12;
        this.modifier = modifier2;
        this.viewModel = summaryViewModel;
        this.changedBits = i;
        this.changedBits1 = i2;
        this.defaultBits = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.k_2 composer = (l0.k_2) obj;
        ((Number) obj2).intValue();
        // changedBits goes through l0.a0_2.Q with bit 0 forced on, so 6 becomes 7 and 7 stays 7;
        // changedBits1 goes through Q without that bit, and defaultBits is passed raw.
        SummaryReminderWarningSection.CalculatedValues(this.headerContent, this.cardContent, this.chartContent, this.footerContent, this.analyticsLogger, this.hasCard, this.hasChart, this.onPrimaryClick, this.onSecondaryClick, this.modifier, this.viewModel, composer, l0.a0_2.Q(this.changedBits | 1), l0.a0_2.Q(this.changedBits1), this.defaultBits);
        return zg.p_2.a;
    }
}
