/*
 * Builds the body of two screens as one composable lambda, chosen by mode. Mode 0 lays out a
 * date-range picker column with an optional summary card, an optional chart and a bottom button.
 * Mode 1 lays out a goal-editing column with a top bar, an optional completion message with a
 * button, and the goal content. Both constructors fill the same generically typed fields with
 * different objects, and renderContent casts them back according to mode. invoke unpacks the
 * composer and change flags and passes them to renderContent.
 */
package app.bmi;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.analytics.ScreenTracker;
import app.editgoal.EditGoalComposables;
import app.editgoal.EditGoalScreenKt;
import app.editgoal.EditGoalState;
import app.metrics.model.SyveVioUiModel;
import app.summary2.SummaryData;
import app.survey.ComposeUtilsKt;
import app.ui.ComposeHelpers;
import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.compose.ChartComposables;
import app.flow.transform.TextKt;
import app.flow.transform.Typography;
import app.flow.transform.TypographyKt;
import l0.Applier;
import l0.Composer;
import l0.ComposerImpl;
import l0.MutableState;
import l0.ProvidableCompositionLocal;
import lh.Function0;
import lh.Function1;
import lh.Function2;
import mh.Lambda;
import n2.Density;
import n2.LayoutDirection;
import p1.MeasurePolicy;
import th.ComposableLambdas;
import v6.AlertDialogKt;
import w1.TextStyle;
import x0.Alignment;
import x0.Modifier;
import app.recompose.ColumnKt;
import app.recompose.SizeKt;
import zg.Function;
import zg.Unit;

public final class DatePickerContent extends Lambda implements Function2 {
    /**
     * Fixed by the constructor used: 0 for the date picker, 1 for the goal editor. renderContent
     * reads every field differently for each value.
     */
    public final int mode;

    /**
     * Maps the date-picker arguments onto shared fields: modifier into state, onClose into
     * onClick, analytics into viewModel, onSelect into onChange and onCustom into onDismiss. The
     * int becomes flags, the caller's change bits that are shifted and masked when children are
     * called.
     */
    public DatePickerContent(Modifier modifier, String title, int state, SummaryData bmi, SyveVioUiModel summary, Function0 onClose, ScreenTracker analytics, Function1 onSelect, Function2 onCustom, Function0 onReset) {
        super(2);
        this.mode = 0;
        this.state = modifier;
        this.title = title;
        this.flags = state;
        this.bmiState = bmi;
        this.summaryState = summary;
        this.onClick = onClose;
        this.viewModel = analytics;
        this.onChange = onSelect;
        this.onDismiss = onCustom;
        this.onReset = onReset;
    }

    /**
     * Maps the goal-editor arguments onto the same fields: the EditGoalState into state, the two
     * MutableStates into title and bmiState, two lambdas into summaryState and onDismiss, and a
     * one-argument callback into viewModel.
     */
    public DatePickerContent(EditGoalState editGoalState, Function0 onClick, MutableState title, MutableState bmiState, int state, Function1 onChange, Function0 onReset, Function0 summaryState, Function1 viewModel, Function0 onDismiss) {
        super(2);
        this.mode = 1;

        this.state = editGoalState;
        this.onClick = onClick;
        this.title = title;
        this.bmiState = bmiState;
        this.flags = state;
        this.onChange = onChange;
        this.onReset = onReset;
        this.summaryState = summaryState;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;

    }

    public final void renderContent(Composer composer, int changed) {
        Alignment.Horizontal alignment = x0.a_2.H;
        Integer zeroFlags = 0;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        int mode = this.mode;
        int state = this.flags;
        Function onDismiss = this.onDismiss;
        Object viewModel = this.viewModel;
        Object summaryState = this.summaryState;
        Object bmiState = this.bmiState;
        Object title = this.title;
        Object stateHolder = this.state;

        // When the masked change flags equal 2 and the composer reports skipping, the group is
        // skipped and the earlier output kept. Otherwise the whole column is rebuilt.
        if (mode == 0) {
            if ((changed & 11) == 2) {
                ComposerImpl skipComposer = (ComposerImpl) composer;
                if (skipComposer.getSkipping()) {
                    skipComposer.skipToGroupEnd();
                    return;
                }
            }

            // The root modifier is the caller's modifier with padding from the remembered insets
            // added.
            Modifier rootModifier = SizeKt.f(ComposeHelpers.insetsPadding((Modifier) stateHolder, ComposeHelpers.rememberInsets(composer)));
            String title2 = (String) title;
            SummaryData bmi2 = (SummaryData) bmiState;
            SyveVioUiModel summary2 = (SyveVioUiModel) summaryState;
            ScreenTracker analytics2 = (ScreenTracker) viewModel;
            Function2 onCustom2 = (Function2) onDismiss;
            Function0 onReset2 = this.onReset;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-483455358);
            // Start of the column: a measure policy, then density, layout direction and view
            // configuration read from composition locals. All of these are written into the layout
            // node below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(y.l_2.c, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.LocalViewConfiguration);
            r1.k_2 nodeConstructor = r1.l_2.b;
            s0.b_2 composable = LayoutKt.materializerOf(rootModifier);
            // The throw null line runs only if invalidApplier returns, and then raises a
            // NullPointerException, so composition never goes on with the wrong applier type.
            if (!(composerImpl.applier instanceof Applier)) {
                l0.a0_2.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is created when the composer is inserting. On later passes the existing
            // node at this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            l0.a0_2.set(composerImpl, measurePolicy, r1.l_2.e);
            l0.a0_2.set(composerImpl, density, r1.l_2.d);
            l0.a0_2.set(composerImpl, layoutDirection, r1.l_2.f);
            composable.u(ComposeUtilsKt.skippableUpdater(composerImpl, viewConfiguration, r1.l_2.g, composerImpl), composerImpl, zeroFlags);
            composerImpl.startReplaceableGroup(2058660585);
            // The picker gets mode-0 handlers, so a preset range logs "bmi_date_selected" and a
            // custom range logs "bmi_custom_date_selected" before reaching onChange or the stored
            // custom callback. state & 14 passes on only bits 1 to 3 of the caller's flags.
            ComposableLambdas.DateRangeSelector(title2, new DateSelectedHandler(analytics2, this.onChange, 0), new CustomDateSelectedHandler(analytics2, onCustom2, 0), composerImpl, state & 14);
            // The card sits in its own group, which is closed with end(false) whether or not bmi
            // is null, so the group structure matches on every pass.
            composerImpl.startReplaceableGroup(-2014022012);
            if (bmi2 != null) {
                // Worked value: with flags 0x1C00, state >> 6 & 112 gives 0x70, which is then ORed
                // with 392.
                ComposableLambdas.SummaryDataCard(bmi2, onReset2, ComposableLambdas.padding(modifierCompanion, 0.0f, 16, 0.0f, 0.0f, 13), composerImpl, (state >> 6 & 112) | 392, 0);
            }
            composerImpl.end(false);
            composerImpl.startReplaceableGroup(-2014021746);
            // Same grouping rule as the card. The chart appears only when a summary is present and
            // gets three true flags.
            if (summary2 != null) {
                Modifier height = SizeKt.h(SizeKt.g(modifierCompanion), 200);
                float horizontalPadding = 8;
                ChartComposables.SyveVioChart(summary2, ComposableLambdas.padding(height, horizontalPadding, 16, horizontalPadding, 0.0f, 8), true, true, true, composerImpl, 28040, 0);
            }
            composerImpl.end(false);
            // The arguments are change flags, default mask 1, composer, a null modifier and the
            // close callback, in the same order DateStatusWrapper uses for this call.
            BmiScreenKt.BmiBottomButton(state >> 18 & 112, 1, composerImpl, null, this.onClick);
            ComposeUtilsKt.endLayoutGroups(composerImpl, false, true, false, false);
            return;
        }
        else {
            // The goal editor runs the same skip check before reading any field.
            if ((changed & 11) == 2) {
                ComposerImpl skipComposer = (ComposerImpl) composer;
                if (skipComposer.getSkipping()) {
                    skipComposer.skipToGroupEnd();
                    return;
                }
            }
            EditGoalState editGoalState = (EditGoalState) stateHolder;
            Function0 onClick = this.onClick;
            MutableState titleState = (MutableState) title;
            MutableState bmiMutableState = (MutableState) bmiState;
            Function1 onChange = this.onChange;
            Function0 onReset = this.onReset;
            // In this mode summaryState and onDismiss hold lambdas, and viewModel holds a
            // one-argument callback.
            Function0 onSummaryClick = (Function0) summaryState;
            Function1 onValueChange = (Function1) viewModel;
            Function0 onDone = (Function0) onDismiss;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-483455358);
            y.c_2 arrangement = y.l_2.c;
            MeasurePolicy boxPolicy = ColumnKt.columnMeasurePolicy(arrangement, x0.a_2.G, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.LocalDensity;
            Density density = (Density) composerImpl.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
            r1.k_2 nodeConstructor = r1.l_2.b;
            s0.b_2 composable = LayoutKt.materializerOf(modifierCompanion);
            // The applier check is done once here, and its result is reused for the nested column
            // in the success block.
            boolean validApplier = composerImpl.applier instanceof Applier;
            if (!validApplier) {
                l0.a0_2.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            r1.j_2 setMeasurePolicy = r1.l_2.e;
            l0.a0_2.set(composerImpl, boxPolicy, setMeasurePolicy);
            r1.j_2 setDensity = r1.l_2.d;
            l0.a0_2.set(composerImpl, density, setDensity);
            r1.j_2 setLayoutDirection = r1.l_2.f;
            l0.a0_2.set(composerImpl, layoutDirection, setLayoutDirection);
            r1.j_2 setViewConfiguration = r1.l_2.g;
            composable.u(ComposeUtilsKt.skippableUpdater(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, zeroFlags);
            composerImpl.startReplaceableGroup(2058660585);
            String measurementName2 = editGoalState.measurementName;
            // remember { ... } keyed on the first state
            composerImpl.startReplaceableGroup(1157296644);
            boolean titleChanged = composerImpl.changed(titleState);
            Object rememberedTitle = composerImpl.rememberedValue();
            he.e_2 emptyMarker = l0.j_2.w;
            // The lambda is rebuilt only when titleState differs from the last pass or nothing is
            // remembered yet. Otherwise the remembered object is reused, so the top bar gets the
            // same instance across recompositions.
            Object titleLambda = titleChanged || rememberedTitle == emptyMarker ? v.n1_2.k(titleState, 11, composerImpl) : rememberedTitle;
            composerImpl.end(false);
            Function0 onItemClick = (Function0) titleLambda;
            // remember { ... } keyed on the second state
            composerImpl.startReplaceableGroup(1157296644);
            boolean bmiChanged = composerImpl.changed(bmiMutableState);
            Object rememberedBmi = composerImpl.rememberedValue();
            // Same rule for bmiMutableState, with 12 passed instead of 11.
            Object bmiLambda = bmiChanged || rememberedBmi == emptyMarker ? v.n1_2.k(bmiMutableState, 12, composerImpl) : rememberedBmi;
            composerImpl.end(false);
            Function0 onSecondaryClick = (Function0) bmiLambda;
            // Shifting by 3 realigns the caller's flag bits for the children. For example, flags
            // 0x380 give shiftedState & 112 = 0x70 for the top bar.
            int shiftedState = state >> 3;
            EditGoalScreenKt.EditGoalTopBar(measurementName2, onClick, onItemClick, onSecondaryClick, composerImpl, shiftedState & 112);
            composerImpl.startReplaceableGroup(-1876236621);
            // The completion column is built only when isSuccess is true. Its enclosing group is
            // still closed below in both cases.
            if (editGoalState.isSuccess) {
                Modifier goalText = SizeKt.g(modifierCompanion);
                composerImpl.startReplaceableGroup(-483455358);
                MeasurePolicy successIconPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                Density goalDensity = (Density) composerImpl.consume(localDensity);
                LayoutDirection goalLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
                ViewConfiguration goalViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
                s0.b_2 lambda = LayoutKt.materializerOf(goalText);
                if (!validApplier) {
                    l0.a0_2.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.reusing = false;
                l0.a0_2.set(composerImpl, successIconPolicy, setMeasurePolicy);
                l0.a0_2.set(composerImpl, goalDensity, setDensity);
                l0.a0_2.set(composerImpl, goalLayoutDirection, setLayoutDirection);
                lambda.u(ComposeUtilsKt.skippableUpdater(composerImpl, goalViewConfiguration, setViewConfiguration, composerImpl), composerImpl, zeroFlags);
                composerImpl.startReplaceableGroup(2058660585);

                // The message uses the goal_complete string and a text style from the current
                // Typography. Top padding 16 is applied to both the text and the button.
                String completeText = ComposeHelpers.stringResource(R.string.goal_complete, composerImpl);
                TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.LocalTypography)).i;
                float topPadding = 16;
                TextKt.Text(completeText, ComposableLambdas.padding(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65532);
                // The button runs onDone, the lambda held in onDismiss. Its flags are state >> 21
                // & 14 merged with fixed bits.
                AlertDialogKt.DialogButton(onDone, ComposableLambdas.padding(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13), false, null, null, null, null, null, null, EditGoalComposables.buttonContent, composerImpl, (state >> 21 & 14) | 805306416, 508);
                ComposeUtilsKt.endLayoutGroups(composerImpl, false, true, false, false);
            }
            composerImpl.end(false);
            // EditGoalContent is drawn whether or not the goal is complete. Its flags combine
            // state & 112, a fixed 8 and shiftedState masked by 896, 7168 and 57344, which is bits
            // 10 to 18 of the caller's flags moved down three places.
            EditGoalScreenKt.EditGoalContent(editGoalState, onChange, onReset, onSummaryClick, onValueChange, composerImpl, state & 112 | 8 | shiftedState & 896 | shiftedState & 7168 | shiftedState & 57344);
            ComposeUtilsKt.endLayoutGroups(composerImpl, false, true, false, false);
            return;
        }

    }

    @Override
    public final Object invoke(Object composable, Object int2) {
        int intValue = ((Number)int2).intValue();
        Composer value = (Composer)composable;
        // The switch has only a default branch, so every mode goes through renderContent, which
        // does the branching.
        switch (mode) {
            default:
                renderContent(value, intValue);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Holds onClose in mode 0, and the first click lambda passed to EditGoalTopBar in mode 1.
     */
    public final Function0 onClick;

    /**
     * These fields are typed Object or Function because each mode stores different kinds of values
     * in them, and renderContent casts them.
     */
    public final Object title;
    public final Object bmiState;
    public final Object summaryState;
    public final Object viewModel;
    public final Object state;
    public final int flags;
    public final Function0 onReset;
    public final Function onDismiss;
    public final Function1 onChange;
}
