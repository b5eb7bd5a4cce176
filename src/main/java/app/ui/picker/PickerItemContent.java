/*
 * Renders one lazy-list item, with variant selecting the layout. Variants 0 and 1 build a Box
 * layout node whose modifier chains nestedScroll with the captured AxisMaskConverter, a
 * GraphicsModifier and wrapContent, then run the captured Function4 inside it; other variants draw
 * a schedule row, a spacer and a separator. Each branch first folds the item's scope and index
 * into the change mask and skips the whole item when nothing changed and the composer allows
 * skipping.
 */
package app.ui.picker;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.analytics.StringLoader;
import app.lorritra.ui.ComposableLambda;
import app.recompose.BoxLayoutFactory;
import app.recompose.SizeModifiers;
import app.reminders3.ReminderSchedule;
import app.survey.ComposeUtilsKt;

import app.ui.layout.ComposeReflectionUtils;

import java.util.List;

import runtime.ComposeApplier;
import runtime.Composer;
import runtime.ComposableIntrinsics;
import runtime.ComposerImpl;

import functions.Function1;
import functions.Function4;

import lambdas.FunctionBase;

import unit.Density;
import unit.LayoutDirection;

import measure.MeasurePolicy;

import node.ComposeNodeConstructor;
import node.LayoutNodeCompanion;
import node.LayoutNodeConstants;

import composables.ComposableLambdas;

import intrinsics.KotlinIntrinsics;

import dialogs.AlertDialogKt;

import ui.AlignmentCompanion;
import ui.AlignmentKey;
import ui.Modifier2;
import ui.ModifierCompanion;

import lazy.GraphicsModifier;
import lazy.LazyItemScope;

import base.FunctionType;
import base.Unit;

public final class PickerItemContent extends FunctionBase implements Function4 {
    /**
     * variant, not the field names, decides what each captured Object holds: for 0 and 1,
     * $this_run is the AxisMaskConverter, $verticalArrangement the PickerItemBuilder and $words
     * the content Function4; for other values, $this_run is a List of ReminderSchedule,
     * $verticalArrangement a StringLoader and $words a Function1.
     */
    public final int variant;
    public final Object $this_run;
    public final FunctionType $words;
    public final Object $verticalArrangement;
    /**
     * $wordsPadded is a change mask from the enclosing call; only some of its bits are forwarded
     * to the inner content.
     */
    public final int $wordsPadded;

    public PickerItemContent(Object obj, FunctionType functionType, Object obj2, int i, int i2) {
        super(4);
        this.variant = i2;
        this.$this_run = obj;
        this.$words = functionType;
        this.$verticalArrangement = obj2;
        this.$wordsPadded = i;
    }

    /**
     * Unboxes the index and change mask and delegates; the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        AlignmentKey alignmentKey = AlignmentCompanion.topStart;
        Integer zero = 0;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        int i3 = this.variant;
        int i4 = this.$wordsPadded;
        Object obj = this.$verticalArrangement;
        FunctionType words = this.$words;
        Object obj2 = this.$this_run;
        switch (i3) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                // Bits 1 to 3 (mask 14) describe the scope; when the caller left them zero, the
                // composer is asked and 4 (changed) or 2 (same) is recorded.
                if ((i2 & 14) == 0) {
                    i2 |= ((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2;
                }
                // Bits 4 to 6 (mask 112) do the same for the index, using 32 when it changed and
                // 16 when not.
                if ((i2 & 112) == 0) {
                    i2 |= ((ComposerImpl) composer).changedInt(i) ? 32 : 16;
                }
                // 731 selects bits 0, 1, 3, 4, 6, 7 and 9, and 146 requires just 1, 4 and 7 among
                // them: scope same, index same and bit 7 from the caller. Example: scope same (2),
                // index changed (32) and caller bit 128 give 162, and 162 & 731 is 130, so the
                // item recomposes.
                if ((i2 & 731) == 146) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier2 nestedModifier = ComposeReflectionUtils.nestedScroll(modifierCompanion, (AxisMaskConverter) obj2, null);
                KotlinIntrinsics.checkNotNullParameter(nestedModifier, "<this>");
                // Variant 0 passes the scope's maxHeightState in the third GraphicsModifier slot
                // with 4; variant 1 instead passes maxWidthState in the second slot with 8.
                Modifier2 itemModifier = SizeModifiers.wrapContent(nestedModifier.then(new GraphicsModifier(1.0f, null, lazyItemScope.maxHeightState, 4)), null, 3);
                Function4 function4 = (Function4) words;
                PickerItemBuilder pickerItemBuilder = (PickerItemBuilder) obj;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Box layout node holding the item content
                composerImpl2.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxLayoutFactory.rememberMeasurePolicy(alignmentKey, false, composerImpl2);
                composerImpl2.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals here and pushed into the node below, so the node gets the values current
                // at this composition.
                Density density = (Density) composerImpl2.consume(CompositionLocalsKt.LocalDensity);
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl2.consume(CompositionLocalsKt.LocalLayoutDirection);
                ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl2.consume(CompositionLocalsKt.LocalViewConfiguration);
                LayoutNodeCompanion.Companion.getClass();
                ComposeNodeConstructor composeNodeConstructor = LayoutNodeConstants.constructor;
                ComposableLambda materializer = LayoutKt.materializerOf(itemModifier);
                // A composer whose applier is not a ComposeApplier fails here, before any node is
                // created or reused.
                if (!(composerImpl2.applier instanceof ComposeApplier)) {
                    ComposableIntrinsics.invalidApplier();
                    throw null;
                }
                composerImpl2.startReusableNode();
                // While inserting, a new layout node is built from the constructor; otherwise the
                // node already at this slot is reused.
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(composeNodeConstructor);
                } else {
                    composerImpl2.useNode();
                }
                composerImpl2.reusing = false;
                ComposableIntrinsics.updateNode(composerImpl2, measurePolicy, LayoutNodeConstants.setMeasurePolicy);
                ComposableIntrinsics.updateNode(composerImpl2, density, LayoutNodeConstants.setDensity);
                ComposableIntrinsics.updateNode(composerImpl2, layoutDirection, LayoutNodeConstants.setLayoutDirection);
                materializer.invoke(ComposeUtilsKt.updateAndWrap(composerImpl2, viewConfiguration, LayoutNodeConstants.setViewConfiguration, composerImpl2), composerImpl2, zero);
                composerImpl2.startReplaceableGroup(2058660585);
                composerImpl2.startReplaceableGroup(-2137368960);
                // The content gets the PickerItemBuilder as its receiver, the item index, and a
                // mask keeping the index bits 4 to 6 from this call plus bits 7 to 9 of
                // $wordsPadded; the scope bits are dropped because the content is never handed the
                // scope.
                function4.invoke(pickerItemBuilder, Integer.valueOf(i), composerImpl2, Integer.valueOf((i2 & 112) | (i4 & 896)));
                // endGroups and endGroup close the groups opened above; any start added or removed
                // in this branch needs a matching close, or the composer's group nesting goes out
                // of balance.
                ComposeUtilsKt.endGroups(composerImpl2, false, false, true, false);
                composerImpl2.endGroup(false);
                return;
            // Same steps as variant 0 except for the GraphicsModifier arguments noted above.
            case 1:
                KotlinIntrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                if ((i2 & 14) == 0) {
                    i2 |= ((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((i2 & 112) == 0) {
                    i2 |= ((ComposerImpl) composer).changedInt(i) ? 32 : 16;
                }
                if ((i2 & 731) == 146) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                Modifier2 nestedModifier2 = ComposeReflectionUtils.nestedScroll(modifierCompanion, (AxisMaskConverter) obj2, null);
                KotlinIntrinsics.checkNotNullParameter(nestedModifier2, "<this>");
                Modifier2 itemModifier2 = SizeModifiers.wrapContent(nestedModifier2.then(new GraphicsModifier(1.0f, lazyItemScope.maxWidthState, null, 8)), null, 3);
                Function4 function42 = (Function4) words;
                PickerItemBuilder pickerItemBuilder2 = (PickerItemBuilder) obj;
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                // Box layout node holding the item content
                composerImpl4.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy2 = BoxLayoutFactory.rememberMeasurePolicy(alignmentKey, false, composerImpl4);
                composerImpl4.startReplaceableGroup(-1323940314);
                Density density2 = (Density) composerImpl4.consume(CompositionLocalsKt.LocalDensity);
                LayoutDirection layoutDirection2 = (LayoutDirection) composerImpl4.consume(CompositionLocalsKt.LocalLayoutDirection);
                ViewConfiguration viewConfiguration2 = (ViewConfiguration) composerImpl4.consume(CompositionLocalsKt.LocalViewConfiguration);
                LayoutNodeCompanion.Companion.getClass();
                ComposeNodeConstructor composeNodeConstructor2 = LayoutNodeConstants.constructor;
                ComposableLambda materializer2 = LayoutKt.materializerOf(itemModifier2);
                if (!(composerImpl4.applier instanceof ComposeApplier)) {
                    ComposableIntrinsics.invalidApplier();
                    throw null;
                }
                composerImpl4.startReusableNode();
                if (composerImpl4.inserting) {
                    composerImpl4.createNode(composeNodeConstructor2);
                } else {
                    composerImpl4.useNode();
                }
                composerImpl4.reusing = false;
                ComposableIntrinsics.updateNode(composerImpl4, measurePolicy2, LayoutNodeConstants.setMeasurePolicy);
                ComposableIntrinsics.updateNode(composerImpl4, density2, LayoutNodeConstants.setDensity);
                ComposableIntrinsics.updateNode(composerImpl4, layoutDirection2, LayoutNodeConstants.setLayoutDirection);
                materializer2.invoke(ComposeUtilsKt.updateAndWrap(composerImpl4, viewConfiguration2, LayoutNodeConstants.setViewConfiguration, composerImpl4), composerImpl4, zero);
                composerImpl4.startReplaceableGroup(2058660585);
                composerImpl4.startReplaceableGroup(-2137368960);
                function42.invoke(pickerItemBuilder2, Integer.valueOf(i), composerImpl4, Integer.valueOf((i2 & 112) | (i4 & 896)));
                ComposeUtilsKt.endGroups(composerImpl4, false, false, true, false);
                composerImpl4.endGroup(false);
                return;
            // Any variant other than 0 or 1 renders a schedule row; get(i) throws
            // IndexOutOfBoundsException when the index is past the list's end.
            default:
                KotlinIntrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                if ((i2 & 14) == 0) {
                    i2 |= ((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((i2 & 112) == 0) {
                    i2 |= ((ComposerImpl) composer).changedInt(i) ? 32 : 16;
                }
                if ((i2 & 731) == 146) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                }
                // Its change mask shifts bits 7 to 9 of $wordsPadded down to bits 4 to 6 and
                // always adds 512.
                ComposeReflectionUtils.scheduleRow((ReminderSchedule) ((List) obj2).get(i), (Function1) words, (StringLoader) obj, null, composer, ((i4 >> 3) & 112) | ((((i2 & 14) >> 3) & 14) | 512), 8);
                // After the row come a sized spacer and a separator, emitted in that order for
                // every schedule item, including the last.
                ComposableLambdas.Spacer(SizeModifiers.sized(modifierCompanion, 4), composer, 6);
                AlertDialogKt.Separator(null, 0L, 1, 0.0f, composer, 384, 11);
                return;
        }
    }
}
