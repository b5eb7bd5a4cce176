/*
 * Renders one of six BMI screen pieces as a composable lambda, and the index of the shared
 * instance picks which one: the title text, the navigation icon, the categories, the calculation
 * details, and two enter-screen renderings built from fixed sample data. Each branch first tests
 * the changed flags and whether the composer is skipping. When nothing changed and skipping is
 * allowed, it skips the group instead of emitting content. The two enter-screen branches differ
 * only in which no-op callback instances they pass.
 */
package app.bmi;

import app.analytics.NoOpScreenTracker;

import androidx.compose.runtime.Composer;

import com.talsaria.solbero.R;

import app.flow.transform.f2_2;
import app.flow.transform.j7_2;

import icons.AppConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.metrics.model.SyveVioUiModel;

import resources.ResourceHelpers;

import summary.SummarySettings;

public final class BmiScreens extends Lambda implements Function2 {
    public static final BmiScreens TITLE = new BmiScreens(0);
    public static final BmiScreens NAVIGATION_ICON = new BmiScreens(1);
    public static final BmiScreens CATEGORIES = new BmiScreens(2);
    public static final BmiScreens CALCULATION_DETAILS = new BmiScreens(3);
    public static final BmiScreens ENTER_SCREEN = new BmiScreens(4);
    public static final BmiScreens ENTER_SCREEN_ALT = new BmiScreens(5);
    /**
     * Values 0 through 4 select the matching named instances; 5 and any other value take the
     * ENTER_SCREEN_ALT branch.
     */
    public final int index;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changed).intValue();
        switch (this.index) {
            case 0:
                // For example, changed = 2 gives 2 & 11 = 2, so the title is skipped if the
                // composer is skipping; changed = 3 gives 3, so the title is always emitted.
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    j7_2.b(ResourceHelpers.getString(R.string.string_BMI, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                // Skipping keeps the content emitted earlier for this group instead of producing
                // it again.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    f2_2.b(AppConstants.getNavigationIcon(), null, null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    BmiScreenKt.BmiCategories(null, composer, 0, 1);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    // EmptyAction is the last argument, so the callback this piece receives does
                    // nothing.
                    BmiScreenKt.BmiCalculationDetails(48, 1, composer, null, EmptyAction.INSTANCE);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    SummarySettings summary = BmiScreenKt.defaultSummary;
                    SyveVioUiModel syveVioUiModel = BmiScreenKt.defaultBmi;
                    // A new NoOpScreenTracker is created on each composition that is not skipped.
                    NoOpScreenTracker noOpScreenTracker = new NoOpScreenTracker();
                    // Uses the shared default summary and BMI model from BmiScreenKt with a fixed
                    // range label, and every callback argument is a no-op instance.
                    BmiScreenKt.BmiScreenContent("Dec 31, 2022 - Jan 4, 2023", summary, syveVioUiModel, PreviewNoOpAction.INSTANCE, PreviewTimeRangeHandler.INSTANCE, PreviewDateRangeHandler.INSTANCE, noOpScreenTracker, PreviewFinalNoOpAction.INSTANCE, null, composer, 12807750, 256);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    SummarySettings summary2 = BmiScreenKt.defaultSummary;
                    SyveVioUiModel syveVioUiModel2 = BmiScreenKt.defaultBmi;
                    NoOpScreenTracker noOpScreenTracker2 = new NoOpScreenTracker();
                    // Matches the branch above except that it passes the Alt callback instances,
                    // which behave the same way.
                    BmiScreenKt.BmiScreenContent("Dec 31, 2022 - Jan 4, 2023", summary2, syveVioUiModel2, AltPreviewNoOpAction.INSTANCE, AltPreviewTimeRangeHandler.INSTANCE, AltPreviewDateRangeHandler.INSTANCE, noOpScreenTracker2, AltPreviewFinalNoOpAction.INSTANCE, null, composer, 12807750, 256);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }

    public BmiScreens(int i) {
        // Arity 2 matches invoke's two arguments, the composer and the changed flags.
        super(2);
        this.index = i;
    }
}
