/*
 * Captures every argument of a renderHomeScreen call and replays it when invoked with a Composer.
 * The constructor stores thirteen values plus three changed-flag words in final fields. invoke
 * hands them straight to ComposeReflectionUtils.renderHomeScreen without recomputing anything, so
 * showing different data needs a new instance.
 */
package app.summary;

import app.analytics.ScreenTracker;
import app.core.Unit;
import app.functions.ClickAction;
import app.functions.Function1;
import app.functions.Function2;
import app.lambda.FunctionBase;
import app.runtime.ComposableIntrinsics;
import app.runtime.Composer;
import app.ui.layout.ComposeReflectionUtils;
import app.ui.Modifier2;

public final class HomeScreenContentLambda extends FunctionBase implements Function2 {
    public final HomeScreenState state;
    public final boolean enabled;
    public final ClickAction onDismiss;
    public final Modifier2 theme;
    public final ClickAction onBmiClick;
    public final ClickAction onBodyFatClick;
    public final ClickAction onMeasurementClick;
    public final ClickAction onAddClick;
    public final Function1 onItemSelected;
    public final Function1 onItemDeleted;
    public final ScreenTracker modifier;
    public final boolean showSurvey;
    public final ClickAction onSurveyDone;
    /**
     * Three changed-flag words for renderHomeScreen, stored as given and adjusted only inside
     * invoke.
     */
    public final int changedA;
    public final int changedB;
    public final int changedC;

    public HomeScreenContentLambda(HomeScreenState state, boolean enabled, ClickAction onDismiss, Modifier2 theme, ClickAction onBmiClick, ClickAction onBodyFatClick, ClickAction onMeasurementClick, ClickAction onAddClick, Function1 onItemSelected, Function1 onItemDeleted, ScreenTracker modifier, boolean showSurvey, ClickAction onSurveyDone, int changedA, int changedB, int changedC) {
        // Arity 2 matches invoke's Composer and int arguments.
        super(2);
        this.state = state;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.theme = theme;
        this.onBmiClick = onBmiClick;
        this.onBodyFatClick = onBodyFatClick;
        this.onMeasurementClick = onMeasurementClick;
        this.onAddClick = onAddClick;
        this.onItemSelected = onItemSelected;
        this.onItemDeleted = onItemDeleted;
        this.modifier = modifier;
        this.showSurvey = showSurvey;
        this.onSurveyDone = onSurveyDone;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The first argument must be the Composer that runs the render call.
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        // The first flag word gets its lowest bit set before updateChangedFlags, the second goes
        // through updateChangedFlags unchanged, and the third is passed as stored. The argument
        // order must match renderHomeScreen's parameters exactly.
        ComposeReflectionUtils.renderHomeScreen(
                this.state,
                this.enabled,
                this.onDismiss,
                this.theme,
                this.onBmiClick,
                this.onBodyFatClick,
                this.onMeasurementClick,
                this.onAddClick,
                this.onItemSelected,
                this.onItemDeleted,
                this.modifier,
                this.showSurvey,
                this.onSurveyDone,
                composer,
                ComposableIntrinsics.updateChangedFlags(this.changedA | 1),
                ComposableIntrinsics.updateChangedFlags(this.changedB),
                this.changedC
        );
        // Always returns Unit; the work of the call happens through the Composer.
        return Unit.INSTANCE;
    }
}
