/*
 * Builds the "feature no longer available" screen for an UnavailableFeatureScreen as three nested
 * composable bodies, selected by variant. Any variant other than 0 and 1 wraps variant 1 in the
 * app theme; variant 1 wraps variant 0 in a surface. Variant 0 lays out a full-size column with a
 * title-styled message and a button. The button's action is an ActionLambda bound to the owner and
 * kept across recompositions, and its label is the shared learn-more content. Each body emits
 * nothing when the changed flags and a skipping composer let it reuse the previous output.
 */
package app.chart2;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import com.talsaria.solbero.R;

import app.actions.Box;

import app.lorritra.ui.ComposableLambda;

import app.flow.LazyKt;

import app.flow.transform.TextComposable;
import app.flow.transform.Typography;
import app.flow.transform.TypographyLocals;

import app.recompose.Arrangement;
import app.recompose.ColumnMeasure;
import app.recompose.SizeModifiers;
import app.recompose.VerticalArrangement;

import app.survey.ComposeUtilsKt;

import callbacks.ActionLambda;

import composition.ComposableIntrinsics;
import composition.ComposeApplier;
import composition.Composer;
import composition.ComposerImpl;
import composition.EmptyMarker;

import dialogs.AlertDialogKt;

import dimensions.Density;
import dimensions.LayoutDirection;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import measure.MeasurePolicy;

import modifiers.AlignmentCompanion;
import modifiers.AlignmentHorizontal;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;

import nodes.ComposeNodeConstructor;
import nodes.LayoutNodeConstants;

import props.ComposableLambdas;

import reflect.FunctionBase;

import theme.ThemeKt;

public final class UnavailableScreenContent extends FunctionBase implements Function2 {
    public final int variant;
    public final UnavailableFeatureScreen owner;

    public UnavailableScreenContent(UnavailableFeatureScreen owner, int variant) {
        super(2);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // All three cases unbox the same way and forward to the typed invoke, which does the
        // per-variant work; the result is always Unit.
        final Unit a = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                this.invoke((Composer)o, ((Number)o2).intValue());
                return a;
            }
            case 1: {
                this.invoke((Composer)o, ((Number)o2).intValue());
                return a;
            }
            default: {
                this.invoke((Composer)o, ((Number)o2).intValue());
                return a;
            }
        }
    }

    public final void invoke(final Composer composer, final int n) {
        final int variant = this.variant;
        final UnavailableFeatureScreen owner = this.owner;
        switch (variant) {
            case 0: {
                // Skipping needs both this flag pattern and a skipping composer; otherwise the
                // body is composed again.
                if ((n & 0xB) == 0x2) {
                    final ComposerImpl skippingComposer = (ComposerImpl)composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                // The column fills the available size, stacks its children with the vertical
                // arrangement and aligns them with the horizontal alignment.
                final Modifier2 modifier = SizeModifiers.fill(ModifierCompanion.INSTANCE);
                final AlignmentHorizontal horizontalAlignment = AlignmentCompanion.horizontalAlignment;
                final VerticalArrangement arrangement = Arrangement.verticalArrangement;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceableGroup(-483455358);
                final MeasurePolicy measurePolicy = ColumnMeasure.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration come from composition locals,
                // so the layout node gets the values in effect at this point of the tree.
                final Density density = (Density)composerImpl.consume(CompositionLocalsKt.getLocalDensity());
                final LayoutDirection layoutDirection = (LayoutDirection)composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
                final ViewConfiguration viewConfiguration = (ViewConfiguration)composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
                final ComposeNodeConstructor constructor = LayoutNodeConstants.CONSTRUCTOR;
                final ComposableLambda materializer = LayoutKt.materializerOf(modifier);
                // Nodes can only be emitted under a ComposeApplier; any other applier ends
                // composition here through invalidApplier.
                if (!(composerImpl.applier instanceof ComposeApplier)) {
                    ComposableIntrinsics.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // While inserting, a new layout node is built from the constructor; otherwise the
                // existing node is reused and only the setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                }
                else {
                    composerImpl.useNode();
                }
                composerImpl.reusing = false;
                // The measure policy, density and layout direction are applied to the node before
                // its modifier content is materialized.
                ComposableIntrinsics.set(composerImpl, measurePolicy, LayoutNodeConstants.SET_MEASURE_POLICY);
                ComposableIntrinsics.set(composerImpl, density, LayoutNodeConstants.SET_DENSITY);
                ComposableIntrinsics.set(composerImpl, layoutDirection, LayoutNodeConstants.SET_LAYOUT_DIRECTION);
                Box.materialize(0, materializer, ComposeUtilsKt.createStateHolderFromRecord(composerImpl, viewConfiguration, LayoutNodeConstants.SET_VIEW_CONFIGURATION, composerImpl), composerImpl, 2058660585);
                // The message uses the title style of the typography read from the composition.
                TextComposable.text(LazyKt.stringResource(R.string.feature_no_longer_available, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)composerImpl.consume(TypographyLocals.LocalTypography)).titleStyle, composerImpl, 0, 0, 65534);
                composerImpl.startReplaceableGroup(1157296644);
                // The action is rebuilt only when the owner changed or nothing was remembered yet
                // (EmptyMarker). Otherwise the same ActionLambda instance goes to the button on
                // each recomposition.
                final boolean changed = composerImpl.changed(owner);
                Object action = composerImpl.rememberedValue();
                if (changed || action == EmptyMarker.INSTANCE) {
                    action = new ActionLambda(owner, 11);
                    composerImpl.updateRememberedValue(action);
                }
                composerImpl.end(false);
                // LearnMoreButtons.content supplies the button's label composable.
                AlertDialogKt.button((Function0)action, null, false, null, null, null, null, null, null, LearnMoreButtons.content, composerImpl, 805306368, 510);
                ComposeUtilsKt.appendFlags(composerImpl, false, true, false, false);
                return;
            }
            case 1: {
                if ((n & 0xB) == 0x2) {
                    final ComposerImpl skippingComposer = (ComposerImpl)composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                // The surface content is a new body with the same owner and variant 0, so the
                // column is drawn inside the surface.
                AlertDialogKt.surface(null, null, 0L, 0L, null, 0.0f, ComposableLambdas.composableLambda(composer, 1663720491, new UnavailableScreenContent(owner, 0)), composer, 1572864, 63);
                return;
            }
            default: {
                if ((n & 0xB) == 0x2) {
                    final ComposerImpl skippingComposer = (ComposerImpl)composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                // Wraps variant 1 in the app theme, so the surface and column are composed inside
                // the theme.
                ThemeKt.appTheme(false, ComposableLambdas.composableLambda(composer, 1415811047, new UnavailableScreenContent(owner, 1)), composer, 48, 1);
                return;
            }
        }
    }
}
